/*
 * Screen and package helpers: pixel-to-dip conversion, the screen width in pixels, and the version
 * name read from the package manager.
 */
package com.dratator.ambdcleanmyphone.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Tool {

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest whole number: 45 px at density 2.0
        // gives 22.5 + 0.5, cast to 23.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * The version that the manifest gives, as text to show.
     */
    public static String getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
