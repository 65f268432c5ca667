package com.hd.batiwallpaper.batik.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppHarness {

    private Intent countdownStarted(kanvar activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CountdownActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void launchAdLoadsOnTheNamedNetworkShowsAndIsCountedForTheDay() {
        start();
        kanvar activity = launchWith(line("realtones", "launch-ad", 0, 1, 3), "").get();
        assertEquals(1, shows("launch-ad"));
        assertEquals(1, AdManager.getShowCount(activity, config("hurt")));
        assertEquals(1, AdManager.getShowCount(activity, config("enrollment")));
        start();
        assertEquals(1, shows("launch-ad"));
    }

    @Test
    public void browseAdIsPreloadedAndShownAfterEnoughGalleryViews() {
        start();
        ActivityController<kanvar> app = launchWith("", line("father", "browse-ad", 1000, 3, 3));
        kanvar activity = app.get();
        assertTrue(AdManager.isAdReady(activity));
        AdRecord record = cached();
        BaseAdapter gallery = (BaseAdapter) ((Gallery) activity.findViewById(R.id.gays)).getAdapter();
        activity.viewCount = 0;
        activity.browseAdCount = 0;
        for (long view = 0; view < record.bookshelf + 5; view++) {
            gallery.getView(0, null, null);
        }
        assertNull(shadowOf(activity).peekNextStartedActivity());
        gallery.getView(0, null, null);
        countDown(activity, countdownStarted(activity), true);
        assertEquals(1, shows("browse-ad"));

        app.pause().resume();
        idle();
        assertTrue(AdManager.isAdReady(activity));
        activity.viewCount = 0;
        for (long view = 0; view < record.cracks; view++) {
            gallery.getView(0, null, null);
        }
        assertNull(shadowOf(activity).peekNextStartedActivity());
        gallery.getView(0, null, null);
        countDown(activity, countdownStarted(activity), true);
        assertEquals(2, shows("browse-ad"));
    }

    @Test
    public void countdownShowsItsMessageAndOnlyATimedOutCountdownShowsTheAd() {
        start();
        kanvar activity = launchWith(line("realtones", "timed-ad", 1500, 3, 3), "").get();
        Intent countdown = countdownStarted(activity);
        assertEquals(config("stopping"), shownText(countDown(activity, countdown, false)));
        assertEquals(0, shows("timed-ad"));
        countDown(activity, countdown, true);
        assertEquals(1, shows("timed-ad"));
    }

    @Test
    public void clicksAndFinishedAdsAreCountedPerDayAndCloseTheGate() {
        start();
        String id = "game#counted";
        kanvar activity = launchWith(line("dorset", id, 0, 3, 1), "").get();
        assertEquals(1, shows(id));
        assertEquals(1, AdManager.getClickCount(activity, config("hurt")));
        assertEquals(1, AdManager.getClickCount(activity, config("enrollment")));
        start();
        assertEquals(1, shows(id));
    }

    @Test
    public void eachNetworkLoadsPreloadsShowsAndDestroys() {
        kanvar activity = start();
        int launches = 0;
        for (String network : new String[]{"realtones", "father", "dorset"}) {
            String id = network.equals("dorset") ? "game#" : "";
            AdManager.setNetworkName(config(network));
            AdManager.loadAndShow(id + network + "-launch", activity, 0L, config("hurt"));
            idle();
            assertEquals(network, 1, shows(network + "-launch"));
            assertEquals(network, ++launches, AdManager.getShowCount(activity, config("hurt")));
            AdManager.preload(id + network + "-browse", activity, config("hopper"));
            idle();
            assertTrue(network, AdManager.isAdReady(activity));
            AdManager.showInterstitial(activity, 0, config("hopper"));
            assertEquals(network, 1, shows(network + "-browse"));
            AdManager.preload(id + network + "-again", activity, config("hopper"));
            idle();
            AdManager.destroy(activity);
            assertEquals(network, network.equals("dorset"), AdManager.isAdReady(activity));
        }
        AdManager.loadAndShow("game#dorset-again", activity, 0L, config("hurt"));
        assertEquals("a unity placement that is already ready", 1, shows("dorset-again"));
    }

    @Test
    public void anUnknownNetworkOrAUnityIdWithoutOneHashOnlyTellsInDebugMode() {
        kanvar activity = start();
        for (boolean debug : new boolean[]{false, true}) {
            prefs.edit().putBoolean("madhuk", debug).apply();
            int toasts = ShadowToast.shownToastCount();
            AdManager.setNetworkName("no-such-network");
            AdManager.preload("any", activity, config("hopper"));
            AdManager.setNetworkName(config("dorset"));
            AdManager.loadAndShow("game-without-hash", activity, 0L, config("hurt"));
            idle();
            assertEquals(debug ? 2 : 0, ShadowToast.shownToastCount() - toasts);
            if (debug) {
                assertEquals(config("followed"), ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void shouldShowAdSkipsFreeRequestsThenShowsEveryIntervalBelowMax() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        StringBuilder shown = new StringBuilder();
        for (int request = 0; request < 7; request++) {
            shown.append(AdManager.shouldShowAd(activity, "slot", 2L, 3L, 10L) ? 'y' : 'n');
        }
        assertEquals("nnynnyn", shown.toString());
        activity.getSharedPreferences("umrao", 0).edit().putLong("mealsslot", 10).apply();
        assertFalse(AdManager.shouldShowAd(activity, "slot", 2L, 3L, 10L));
    }

    @Test
    public void countsAreKeptPerDay() {
        kanvar activity = start();
        String yesterday = new java.sql.Date(System.currentTimeMillis() - 86400000L).toString().replace("-", "");
        String today = new java.sql.Date(System.currentTimeMillis()).toString().replace("-", "");
        prefs.edit().putLong("waterfront" + yesterday + "slot", 4).putLong("pledge" + today + "slot", 2).apply();
        assertEquals(0, AdManager.getShowCount(activity, "slot"));
        assertEquals(2, AdManager.getClickCount(activity, "slot"));
    }

    @Test
    public void adLineParsesEightFieldsAndAnEmptyLineAllowsNoAd() {
        AdLine line = new AdLine("net;unit-7;2000;3;2;1,0;2,1;101");
        assertEquals("net", line.network);
        assertEquals("unit-7", line.adId);
        assertEquals(2000, line.countdown);
        assertEquals(3, line.showLimit);
        assertEquals(2, line.clickLimit);
        assertEquals("[1, 0]", java.util.Arrays.toString(line.freeRequests));
        assertEquals("[2, 1]", java.util.Arrays.toString(line.intervals));
        assertEquals(101, line.sessionShare);
        AdLine empty = new AdLine("");
        assertEquals(0, empty.showLimit + empty.clickLimit);
    }
}
