package com.hd.batiwallpaper.batik.images;

/**
 * Mutable data holder with public fields and no logic; every field starts null or zero until
 * assigned.
 */
public class AdRecord {
    public String seems;
    public String tunisia;
    public String lipitor;
    public String seizure11;
    public String seizure12;
    public String seizure21;
    public String seizure22;
    public String seizure31;
    public String seizure32;
    public String seizure41;
    public String seizure42;
    public String latvia;
    public long cairns;
    public long casey;
    public long bookshelf;
    public long cracks;
    public long trish;
}
