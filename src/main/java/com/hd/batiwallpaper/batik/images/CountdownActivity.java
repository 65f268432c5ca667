/*
 * Full-screen waiting screen that shows a centered message and, after a delay given in
 * milliseconds, finishes with RESULT_OK so that AdManager.onActivityResult shows the pending
 * interstitial.
 */
package com.hd.batiwallpaper.batik.images;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CountdownActivity extends Activity
{
    /**
     * Name of the extra put into the result intent, read from the "circus" preference.
     */
    String resultKey;
    SharedPreferences prefs;
    long countdownMs;
    String message;
    Bundle extras;
    CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        extras = getIntent().getExtras();
        if (extras == null) {
            countdownMs= 0;
            message = "";
        } else {
            // "musica" and "learning" match the extras that AdManager puts into the intent.
            countdownMs= extras.getLong("musica");
            message = extras.getString("learning");
        }
        prefs = getSharedPreferences("umrao", Context.MODE_PRIVATE);
        resultKey = prefs.getString("circus","");
        prefs.edit().putString("engraving",prefs.getString("getting","")).apply();
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        RelativeLayout mainLayout = new RelativeLayout(this);
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView mTextView = new TextView(this);
        mTextView.setText(message);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        mTextView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mainLayout.addView(mTextView, params);
        setContentView(mainLayout);


        // Missing extras or a non-positive duration start no timer, so the screen stays until the
        // user leaves it, with no RESULT_OK.
        if(countdownMs>0) {
            // An interval equal to the whole duration makes the timer a single delay. Only
            // onFinish does work.
            timer = new CountDownTimer(countdownMs, countdownMs) {

                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    Intent intent = new Intent();
                    intent.putExtra(resultKey, "");
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }.start();
        }

    }


    @Override
    protected void onDestroy() {
        if (timer != null) {
            // Stops a pending onFinish from setting a result after the screen is gone.
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
