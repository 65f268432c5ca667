package com.hd.batiwallpaper.batik.images;

/**
 * The remote config record: its version and the ad record that comes with it.
 */
public class shubhendu {
    public long narrative;
    public forefront navrang;
}
