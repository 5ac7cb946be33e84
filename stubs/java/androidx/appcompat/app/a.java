// Stand-in for AppCompat's ActionBar (shrunk name a): wraps the framework action bar.
package androidx.appcompat.app;

import android.app.ActionBar;

public class a {
    private final ActionBar bar;

    a(ActionBar bar) { this.bar = bar; }

    public void d(boolean showHomeAsUp) { bar.setDisplayHomeAsUpEnabled(showHomeAsUp); }
}
