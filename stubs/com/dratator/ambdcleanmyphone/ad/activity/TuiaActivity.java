/*
 * Stand-in for the ad page that the floating icon opens. The ad service itself is not rebuilt:
 * this page only shows a plain placeholder in its place.
 */
package com.dratator.ambdcleanmyphone.ad.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class TuiaActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView placeholder = new TextView(this);
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setOnClickListener(v -> finish());
        setContentView(placeholder);
    }
}
