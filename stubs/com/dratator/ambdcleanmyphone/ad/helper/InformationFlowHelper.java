/*
 * Stand-in for the information-flow ad service, which is not rebuilt: it shows a plain
 * placeholder of the asked width where the ad would be, and removes it again on destroy().
 */
package com.dratator.ambdcleanmyphone.ad.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class InformationFlowHelper {
    private static final Map<Activity, InformationFlowHelper> HELPERS = new HashMap<>();
    private final Activity mActivity;
    private TextView mAdView;

    private InformationFlowHelper(Activity activity) {
        mActivity = activity;
    }

    /**
     * One helper for each activity, so a later call finds the ad shown by an earlier one.
     */
    public static InformationFlowHelper create(Activity activity) {
        return HELPERS.computeIfAbsent(activity, InformationFlowHelper::new);
    }

    /**
     * Width and height in dp; a height of 0 lets the placeholder take its own height.
     */
    public void showInfoAd(FrameLayout frameLayout, int width, int height, Activity activity) {
        float density = activity.getResources().getDisplayMetrics().density;
        mAdView = new TextView(activity);
        mAdView.setText("广告");
        mAdView.setGravity(Gravity.CENTER);
        mAdView.setBackgroundColor(Color.LTGRAY);
        mAdView.setPadding(0, 48, 0, 48);
        frameLayout.addView(mAdView, new FrameLayout.LayoutParams((int) (width * density),
                height > 0 ? (int) (height * density) : FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    public void destroy() {
        if (mAdView != null && mAdView.getParent() != null) {
            ((ViewGroup) mAdView.getParent()).removeView(mAdView);
        }
        mAdView = null;
        HELPERS.remove(mActivity);
    }
}
