package com.hd.batiwallpaper.batik.images;

/**
 * The remote config record: its version and the ad record that comes with it.
 */
public class RemoteRecord {
    public long narrative;
    public AdRecord navrang;
}
