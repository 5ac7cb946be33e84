// Stand-in for AndroidX's FragmentManager (shrunk name l): finds and changes fragments through the framework manager.
package androidx.fragment.app;

public class l {
    final android.app.FragmentManager f;

    l(android.app.FragmentManager f) { this.f = f; }

    public Fragment findFragmentByTag(String tag) { return (Fragment) f.findFragmentByTag(tag); }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(f.beginTransaction()); }
}
