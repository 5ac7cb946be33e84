// Stand-in for Room's migration (shrunk name androidx.room.a.a_2): moves a database from one version to the next.
package androidx.room.a;

import a.p.a.b_2;

public abstract class a_2 {
    public final int startVersion;
    public final int endVersion;

    public a_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void a(b_2 db);
}
