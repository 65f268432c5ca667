package com.hd.batiwallpaper.batik.images;

/**
 * Mutable data holder with public fields and no logic; every field starts null or zero until
 * assigned.
 */
public class AdRecord {
    public String title;
    public String language;
    public String region;
    public String slot1Primary;
    public String slot1Secondary;
    public String slot2Primary;
    public String slot2Secondary;
    public String slot3Primary;
    public String slot3Secondary;
    public String slot4Primary;
    public String slot4Secondary;
    public String sessionId;
    public long clickCount;
    public long firstLaunchTime;
    public long lastShownTime;
    public long installTime;
    public long shownCount;
}
