// Stand-in for AndroidX's ContextCompat (shrunk name a.h.a.a_2): checks a permission.
package a.h.a;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String permission) { return context.checkSelfPermission(permission); }
}
