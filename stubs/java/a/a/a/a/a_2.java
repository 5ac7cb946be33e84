// Stand-in for AppCompat's resource helper (shrunk name a.a.a.a.a_2): loads a drawable.
package a.a.a.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {
    public static Drawable b(Context context, int id) { return context.getDrawable(id); }
}
