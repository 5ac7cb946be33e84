// Stand-in for okhttp's RequestBody (shrunk name d.I).
package d;

import e.f_2;

public abstract class I {
    // Content length.
    public abstract long a();

    // Content type.
    public abstract B b();

    public abstract void a(f_2 sink);
}
