// Stand-in for AndroidX's Fragment: a framework fragment whose callbacks go through the shrunk names the app overrides.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

/**
 * Extends the framework fragment, which AndroidX's Fragment does not, so these fragments live in
 * the activity's framework FragmentManager.
 */
public class Fragment extends android.app.Fragment {
    @Override public void onAttach(Context context) { a(context); }
    public void a(Context context) { super.onAttach(context); }

    @Override public void onCreate(Bundle savedInstanceState) { c(savedInstanceState); }
    public void c(Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override public void onStart() { Q(); }
    public void Q() { super.onStart(); }

    @Override public void onResume() { P(); }
    public void P() { super.onResume(); }

    @Override public void onPause() { O(); }
    public void O() { super.onPause(); }

    @Override public void onStop() { R(); }
    public void R() { super.onStop(); }

    @Override public void onDestroy() { K(); }
    public void K() { super.onDestroy(); }

    @Override public void onDetach() { N(); }
    public void N() { super.onDetach(); }

    @Override public void onSaveInstanceState(Bundle outState) { e(outState); }
    public void e(Bundle outState) { super.onSaveInstanceState(outState); }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) { a(menu, inflater); }
    public void a(Menu menu, MenuInflater inflater) { super.onCreateOptionsMenu(menu, inflater); }

    @Override public boolean onOptionsItemSelected(MenuItem item) { return b(item); }
    public boolean b(MenuItem item) { return super.onOptionsItemSelected(item); }

    public Context k() { return getContext(); }

    public Activity e() { return getActivity(); }

    public Context ca() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException(this + " is not attached to a context");
        return context;
    }

    public Activity ba() {
        Activity activity = getActivity();
        if (activity == null) throw new IllegalStateException(this + " is not attached to an activity");
        return activity;
    }

    public Resources v() { return getResources(); }

    /**
     * Each call wraps anew, unlike AndroidX, where getChildFragmentManager returns the same
     * manager.
     */
    public FragmentManager j() { return new FragmentManager(getChildFragmentManager()); }

    public Fragment t() { return (Fragment) getParentFragment(); }

    public void f(boolean hasMenu) { setHasOptionsMenu(hasMenu); }

    public void i(boolean retain) { setRetainInstance(retain); }

    public void a(Intent intent) { startActivity(intent); }

    public String a(int resId, Object... formatArgs) { return getString(resId, formatArgs); }
}
