package com.dratator.ambdcleanmyphone;

import android.app.Application;

import com.dratator.ambdcleanmyphone.ad.util.SharedPreUtils;

/**
 * Gives SharedPreUtils its Context when the app starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
    }
}
