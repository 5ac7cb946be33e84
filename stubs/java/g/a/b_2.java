// Stand-in for Timber (shrunk name g.a.b_2): logs to android.util.Log.
package g.a;

import android.util.Log;

public final class b_2 {
    private static final String TAG = "Timber";

    public static void a(String message, Object... args) {
        // Always logs; Timber drops messages until a tree is planted.
        Log.d(TAG, format(message, args));
    }

    public static void a(Throwable t) {
        Log.e(TAG, t.getMessage(), t);
    }

    public static void a(Throwable t, String message, Object... args) {
        Log.e(TAG, format(message, args), t);
    }

    private static String format(String message, Object[] args) {
        return args.length > 0 ? String.format(message, args) : message;
    }
}
