// Stand-in for AndroidX's LinearLayoutManager: a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {}

    public int J() { return 1; }
}
