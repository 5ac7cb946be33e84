// Stand-in for ThreeTen's Android initializer (shrunk name b.c.a.a_2): threetenbp's jar loads its own time-zone data.
package b.c.a;

import android.app.Application;

public final class a_2 {
    public static void a(Application application) {
    }
}
