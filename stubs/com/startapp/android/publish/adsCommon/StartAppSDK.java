// Stand-in for the StartApp ad SDK, which no registry serves: it only logs the call, contacts
// no ad network and shows no ad. Only the member that MainActivity calls is here.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String appId, boolean returnAds) {
        Log.i("StartAppSDK", "init " + appId);
    }
}
