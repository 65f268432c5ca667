package com.hd.batiwallpaper.batik.images;

/**
 * The ad line of one slot: network;id;countdown;show limit;click limit;free requests per
 * launch;intervals per launch;share of sessions. A line without eight fields leaves both limits
 * at 0, so no ad shows.
 */
public class AdLine {
    String network;
    String adId;
    long countdown;
    int showLimit;
    int clickLimit;
    String[] freeRequests;
    String[] intervals;
    int sessionShare;

    AdLine(String line) {
        String[] fields = line.split(";");
        if (fields.length == 8) {
            network = fields[0];
            adId = fields[1];
            countdown = Long.parseLong(fields[2]);
            showLimit = Integer.parseInt(fields[3]);
            clickLimit = Integer.parseInt(fields[4]);
            freeRequests = fields[5].split(",");
            intervals = fields[6].split(",");
            sessionShare = Integer.parseInt(fields[7]);
        }
    }
}
