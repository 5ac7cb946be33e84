// Stand-in for AndroidX's FragmentPagerAdapter (shrunk name v): one fragment a page, added to the pager by tag.
package androidx.fragment.app;

import android.view.ViewGroup;

public abstract class v {
    private final FragmentManager fm;

    public v(FragmentManager fm) { this.fm = fm; }

    public Object a(ViewGroup container, int position) {
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = c(position);
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.a(container.getId(), fragment, tag);
            transaction.c();
        }
        return fragment;
    }

    public void a(ViewGroup container, int position, Object object) {
        // Removes and commits at once; AndroidX's FragmentPagerAdapter only detaches, committing
        // later.
        fm.f.beginTransaction().remove((Fragment) object).commitNow();
    }

    public abstract Fragment c(int position);

    public abstract int a();

    public CharSequence a(int position) { return null; }
}
