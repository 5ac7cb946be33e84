// Stand-in for ExoPlayer's util (shrunk name util.J): the user agent string.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class J {
    public static String a(Context context, String applicationName) {
        // ExoPlayer's user agent also carries the app's version and ExoPlayer's own version; this
        // string has neither.
        return applicationName + " (Linux; Android " + Build.VERSION.RELEASE + ")";
    }
}
