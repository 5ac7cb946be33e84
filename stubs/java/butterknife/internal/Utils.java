// Stand-in for ButterKnife's Utils under its full name; the lookups are in butterknife.a.c_2.
package butterknife.internal;

import android.view.View;

import butterknife.a.c_2;

public class Utils extends c_2 {
    public static View findRequiredView(View source, int id, String who) { return a(source, id, who); }
}
