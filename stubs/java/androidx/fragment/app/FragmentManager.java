// Stand-in for AndroidX's FragmentManager under its full name; the code is in l.
package androidx.fragment.app;

public class FragmentManager extends l {
    public FragmentManager(android.app.FragmentManager f) { super(f); }
}
