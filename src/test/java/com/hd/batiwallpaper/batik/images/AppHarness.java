package com.hd.batiwallpaper.batik.images;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Shared steps of the tests: an empty remote database, kanvar started as Android starts it, and
 * the remote record that its owner publishes. Config values are read from the preferences that
 * the bundled config fills.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppHarness {
    SharedPreferences prefs;

    @Before
    public void emptyDatabase() {
        FirebaseDatabase.getInstance().getReference("").setValue(null);
    }

    ActivityController<kanvar> launch() {
        ActivityController<kanvar> app = Robolectric.buildActivity(kanvar.class).setup();
        idle();
        prefs = app.get().getSharedPreferences("umrao", Context.MODE_PRIVATE);
        return app;
    }

    kanvar start() {
        return launch().get();
    }

    /** After a first start seeded the remote record: publishes it as another version with these ad lines and starts again. */
    ActivityController<kanvar> launchWith(String launchLine, String browseLine) {
        AdRecord record = cached();
        record.seizure21 = launchLine;
        record.seizure22 = browseLine;
        publish(record, prefs.getLong("castles", 0) + 1);
        return launch();
    }

    void publish(AdRecord record, long version) {
        RemoteRecord remote = new RemoteRecord();
        remote.narrative = version;
        remote.navrang = record;
        remote().setValue(remote);
    }

    DatabaseReference remote() {
        return FirebaseDatabase.getInstance().getReference(config("album") + config("sullivan"));
    }

    RemoteRecord remoteRecord() {
        final RemoteRecord[] record = new RemoteRecord[1];
        remote().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                record[0] = dataSnapshot.getValue(RemoteRecord.class);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        idle();
        return record[0];
    }

    AdRecord cached() {
        return new Gson().fromJson(prefs.getString("grabs", ""), AdRecord.class);
    }

    String config(String key) {
        return prefs.getString(key, "");
    }

    /**
     * An ad line of the given network and id with no session share limit. The first launch's entries
     * would hold the ad back; from the second launch on no request is free and each one shows.
     */
    String line(String network, String id, long countdown, int showLimit, int clickLimit) {
        return config(network) + ";" + id + ";" + countdown + ";" + showLimit + ";" + clickLimit + ";9,0;9,1;" + Integer.MAX_VALUE;
    }

    static long shows(String id) {
        return ShadowLog.getLogs().stream().filter(log -> log.msg.contains(id)).count();
    }

    /** Runs the countdown screen that kanvar started, to its end or left early, and hands its result back to kanvar. */
    static CountdownActivity countDown(kanvar activity, Intent countdown, boolean wait) {
        CountdownActivity screen = Robolectric.buildActivity(CountdownActivity.class, countdown).setup().get();
        if (wait) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(countdown.getLongExtra("musica", 0)));
        } else {
            screen.onBackPressed();
        }
        shadowOf(activity).receiveResult(countdown, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
        return screen;
    }

    static String shownText(Activity screen) {
        View view = screen.findViewById(android.R.id.content);
        while (view instanceof ViewGroup) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return ((TextView) view).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
