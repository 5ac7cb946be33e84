// Stand-in for Room's database configuration: what the generated _Impl needs to build its open helper.
package androidx.room;

import a.p.a.c_2;
import android.content.Context;
import java.util.List;

public class DatabaseConfiguration {
    public final c_2.Factory a;
    public final Context b;
    public final String c;
    public final List<androidx.room.a.a_2> migrations;

    DatabaseConfiguration(c_2.Factory a, Context b, String c, List<androidx.room.a.a_2> migrations) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.migrations = migrations;
    }
}
