/*
 * Keeps one private SharedPreferences file, ambdcleanmyphone, behind a static instance and reads
 * and writes boolean settings in it.
 */
package com.dratator.ambdcleanmyphone.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store; App.onCreate gives it its Context.
 */
public class SharedPreUtils {
    private static SharedPreUtils sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreUtils(Context context) {
        mPreferences = context.getSharedPreferences("ambdcleanmyphone", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        sInstance = new SharedPreUtils(context.getApplicationContext());
    }

    /**
     * Null until init has run; a later init replaces it.
     */
    public static SharedPreUtils getInstance() {
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
