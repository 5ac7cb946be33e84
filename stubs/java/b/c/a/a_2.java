// Stand-in for ThreeTen's Android initializer (shrunk name b.c.a.a_2): java.time needs no time-zone data loaded.
package b.c.a;

import android.app.Application;

public final class a_2 {
    public static void a(Application application) {
    }
}
