// Stand-in for AppCompat's activity (shrunk name m): a framework activity with the toolbar, action bar and fragment manager calls.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

public class m extends Activity {
    public void a(Toolbar toolbar) { setActionBar(toolbar); }

    public a k() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a(bar);
    }

    /**
     * Returns a new wrapper on every call, unlike AppCompat, which returns one manager.
     */
    public FragmentManager getSupportFragmentManager() { return new FragmentManager(getFragmentManager()); }
}
