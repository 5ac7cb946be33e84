// Stand-in for AndroidX's FragmentTransaction: hands each step on to a framework transaction.
package androidx.fragment.app;

public class FragmentTransaction {
    private final android.app.FragmentTransaction t;

    FragmentTransaction(android.app.FragmentTransaction t) { this.t = t; }

    /**
     * Steps return nothing, unlike AndroidX, whose transaction steps return the transaction for
     * chaining.
     */
    public void b(Fragment fragment) { t.hide(fragment); }

    public void a(Fragment fragment) { t.show(fragment); }

    public void a(int containerId, Fragment fragment, String tag) { t.add(containerId, fragment, tag); }

    public void b(int containerId, Fragment fragment, String tag) { t.replace(containerId, fragment, tag); }

    public void d(Fragment fragment) { t.setPrimaryNavigationFragment(fragment); }

    public void a(boolean allowed) { t.setReorderingAllowed(allowed); }

    public void a() { t.commit(); }

    public void c() { t.commitNow(); }
}
