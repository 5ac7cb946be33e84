// Stand-in for MoPub's SDK entry point: logs the initialisation and calls the listener; no ad server.
package com.mopub.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public final class MoPub {
    public static void initializeSdk(Context context, SdkConfiguration configuration, SdkInitializationListener listener) {
        Log.i("MoPub", "initializeSdk " + configuration.adUnitId);
        new Handler(Looper.getMainLooper()).post(listener::onInitializationFinished);
    }
}
