package com.hd.batiwallpaper.batik.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class RemoteConfigTest extends AppHarness {

    /** A record whose cairns of 0 switches the ads off for every session once it is applied. */
    private AdRecord adsOff() {
        AdRecord record = cached();
        record.cairns = 0;
        return record;
    }

    @Test
    public void firstStartSeedsTheRemoteRecordWithTheCachedDefaults() {
        start();
        RemoteRecord remote = remoteRecord();
        assertEquals(prefs.getLong("castles", -1), remote.narrative);
        assertEquals(prefs.getString("grabs", ""), new Gson().toJson(remote.navrang));
        assertTrue(prefs.getBoolean("commute", false));
    }

    @Test
    public void aRecordOfAnotherVersionReplacesTheCacheAndIsApplied() {
        start();
        long version = prefs.getLong("castles", 0) + 1;
        publish(adsOff(), version);
        start();
        assertEquals(version, prefs.getLong("castles", 0));
        assertEquals(0, cached().cairns);
        assertFalse(prefs.getBoolean("commute", true));
    }

    @Test
    public void theSameVersionOrVersion999KeepsTheCache() {
        start();
        long version = prefs.getLong("castles", 0);
        for (long remote : new long[]{version, 999}) {
            publish(adsOff(), remote);
            start();
            assertEquals(version, prefs.getLong("castles", 0));
            assertTrue(cached().cairns > 0);
            assertTrue(prefs.getBoolean("commute", false));
        }
    }

    @Test
    public void offlineTheCachedConfigIsApplied() {
        start();
        long version = prefs.getLong("castles", 0);
        publish(cached(), version + 1);
        prefs.edit().putString("grabs", new Gson().toJson(adsOff())).apply();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertEquals(version, prefs.getLong("castles", 0));
        assertFalse(prefs.getBoolean("commute", true));
    }

    @Test
    public void aDebugRecordTurnsErrorToastsOnAndSkipsTheAds() {
        start();
        AdRecord record = cached();
        record.latvia = config("electrical");
        record.seizure21 = line("realtones", "debug-ad", 0, 3, 3);
        publish(record, prefs.getLong("castles", 0) + 1);
        kanvar activity = start();
        assertTrue(prefs.getBoolean("madhuk", false));
        assertEquals(0, shows("debug-ad"));
        assertEquals(0, AdManager.getShowCount(activity, config("hurt")));
    }
}
