// Stand-in for Crashlytics: writes the reports to android.util.Log; no server.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "non-fatal", throwable);
    }

    public static void log(String message) {
        Log.i("Crashlytics", message);
    }

    public static void log(int priority, String tag, String message) {
        // The logcat tag is always Crashlytics, not the given tag as in Crashlytics.
        Log.println(priority, "Crashlytics", tag + ": " + message);
    }
}
