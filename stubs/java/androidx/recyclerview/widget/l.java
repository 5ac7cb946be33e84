// Stand-in for AndroidX's DividerItemDecoration (shrunk name l): the theme's list divider.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public class l {
    final Drawable divider;

    /**
     * Ignores orientation; the library class draws by it.
     */
    public l(Context context, int orientation) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }
}
