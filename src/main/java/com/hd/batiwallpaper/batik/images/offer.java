/*
 * Displays the "plaques" string from the "umrao" preferences as a single centered 20sp text view;
 * with nothing stored, the text is empty.
 */
package com.hd.batiwallpaper.batik.images;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Shows the message that kanvar left in "plaques" after setting or saving a wallpaper.
 */
public class offer extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        TextView mTextView = new TextView(this);
        // The string is read once per creation, so the screen shows whatever was stored before it
        // started.
        mTextView.setText(getSharedPreferences("umrao", Context.MODE_PRIVATE).getString("plaques", ""));
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
        mTextView.setGravity(Gravity.CENTER);
        setContentView(mTextView);
    }
}
