// Stand-in for MoPub's MRAID bridge: reports a command's failure (there is no ad web view to tell).
package com.mopub.mraid;

import android.util.Log;

class MraidBridge {
    static void access$2400(MraidBridge bridge, MraidJavascriptCommand command, String message) {
        Log.w("MoPub", "mraid " + command + " failed: " + message);
    }
}
