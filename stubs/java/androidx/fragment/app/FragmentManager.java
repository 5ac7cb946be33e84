// Stand-in for AndroidX's FragmentManager: finds and changes fragments through the framework manager.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager f;

    public FragmentManager(android.app.FragmentManager f) { this.f = f; }

    public Fragment findFragmentByTag(String tag) { return (Fragment) f.findFragmentByTag(tag); }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(f.beginTransaction()); }
}
