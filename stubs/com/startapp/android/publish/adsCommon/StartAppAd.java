// Stand-in for the StartApp ad SDK, which no registry serves: it logs each call and shows no ad;
// the splash only inflates the app's custom screen. Only the members that MainActivity calls are
// here.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;

import com.startapp.android.publish.ads.splash.SplashConfig;

public class StartAppAd {

    static final String TAG = "StartAppAd";

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        LayoutInflater.from(activity).inflate(config.getCustomScreen(), null);
        Log.i(TAG, "showSplash " + config.getTheme());
    }

    public static void disableSplash() {
        Log.i(TAG, "disableSplash");
    }

    public static void showAd(Context context) {
        Log.i(TAG, "showAd");
    }
}
