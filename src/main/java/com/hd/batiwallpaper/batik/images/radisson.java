package com.hd.batiwallpaper.batik.images;

/**
 * The ad line of one slot: network;id;countdown;show limit;click limit;free requests per
 * launch;intervals per launch;share of sessions. A line without eight fields leaves both limits
 * at 0, so no ad shows.
 */
public class radisson {
    String macro;
    String clerks;
    long then;
    int uncovered;
    int horses;
    String[] wastes;
    String[] colored;
    int missionary;

    radisson(String line) {
        String[] fields = line.split(";");
        if (fields.length == 8) {
            macro = fields[0];
            clerks = fields[1];
            then = Long.parseLong(fields[2]);
            uncovered = Integer.parseInt(fields[3]);
            horses = Integer.parseInt(fields[4]);
            wastes = fields[5].split(",");
            colored = fields[6].split(",");
            missionary = Integer.parseInt(fields[7]);
        }
    }
}
