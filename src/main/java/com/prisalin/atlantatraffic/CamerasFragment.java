/*
 * Hosts the camera screen: a toolbar and a two-tab pager whose pages are the full camera list and
 * the favorites list. The active filter lives under "active_filter" in the "shared_prefs"
 * preferences. The menu builder reads it to decide whether to add a reset item with id 10, and
 * picking or resetting a filter saves it and pushes it to the page under the selected tab.
 * Favorite notifications from the list go to the favorites page only while that page is alive. The
 * preferences are fetched in c, and the menu and filter code read them unchecked, so c must have
 * run with a context first.
 */
package com.prisalin.atlantatraffic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.l;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.v;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.prisalin.atlantatraffic.purchase.PurchaseActivity;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class CamerasFragment extends Fragment implements CameraListFragment.FavoriteListener {
    /**
     * These three views are filled in by the generated binding during ButterKnife.bind and are
     * null before the view is created.
     */
    Toolbar toolbar;
    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Rebuilt on each view creation, so applyFilter and onCameraFavorited must run only after the
     * view exists.
     */
    private CamerasPagerAdapter pagerAdapter;
    private SharedPreferences preferences;

    public static Fragment newInstance() {
        return new CamerasFragment();
    }

    private void openPurchase() {
        Intent intent = new Intent(k(), PurchaseActivity.class);
        a(intent);
    }

    private void showFilterDialog() {
        final String[] filters = v().getStringArray(R.array.filters);
        String activeFilter = preferences.getString("active_filter", "None");
        // A stored value that isn't in the filters array makes indexOf return -1 as the
        // preselected index.
        int currentFilterIndex = Arrays.asList(filters).indexOf(activeFilter);

        l.a_2 builder = new l.a_2(k());
        builder.b(R.string.set_filter);
        // The choice is saved before the menu is invalidated, so the menu builder reads the new
        // value and adds the reset item.
        builder.a(filters, currentFilterIndex, (d, which) -> {
            preferences.edit().putString("active_filter", filters[which]).apply();
            applyFilter(filters[which]);
            ba().invalidateOptionsMenu();
            d.dismiss();
        });
        builder.a().show();
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cameras, container, false);
        ButterKnife.bind(this, root);

        toolbar.setTitle(R.string.app_name);
        ((AppCompatActivity) ba()).a(toolbar);
        f(true);

        pagerAdapter = new CamerasPagerAdapter(k(), j());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        return root;
    }

    @Override
    public boolean b(MenuItem item) {
        switch (item.getItemId()) {
            // the filter reset item added in the options menu
            case 10:
                // Only this item is hidden here, but the next menu build also leaves it out
                // because the stored value is now "None".
                item.setVisible(false);
                preferences.edit().putString("active_filter", "None").apply();
                applyFilter("None");
                return true;

            case R.id.action_filter:
                showFilterDialog();
                return true;

            case R.id.action_purchase:
                openPurchase();
                return true;

            default:
                return super.b(item);
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // With no context the preferences field stays null.
        if (k() != null) {
            preferences = k().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
        }
    }

    /**
     * Position 0 is cast to CameraListFragment and position 1 to FavoritesListFragment, matching
     * the pages the adapter's c creates.
     */
    private void applyFilter(String filter) {
        Fragment fragment = pagerAdapter.getCachedFragment(tabLayout.getSelectedTabPosition());
        int position = tabLayout.getSelectedTabPosition();
        // If the selected page's fragment is destroyed or collected, the filter isn't pushed
        // anywhere; the saved preference is the only record.
        if (fragment != null) {
            switch (position) {
                case 0:
                    ((CameraListFragment) fragment).filterCameras(filter);
                    break;

                case 1:
                    ((FavoritesListFragment) fragment).onFilterChanged(filter);
                    break;
            }
        }
    }

    @Override
    public void a(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_menu, menu);
        // The reset item appears only for a stored value other than "None"; with nothing stored
        // the default "None" leaves it out.
        String activeFilter = preferences.getString("active_filter", "None");
        if (!activeFilter.equals("None")) {
            menu.add(0, 10, 0, R.string.action_filter_reset);
            menu.findItem(10).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
            menu.findItem(10).setIcon(R.drawable.ic_undo_black_24dp);
        }
    }

    @Override
    public void onCameraFavorited(Camera camera) {
        // Page 1 is the favorites page; when it isn't cached, the camera isn't added here, and
        // that page reads favorites from the database when its view is next built.
        FavoritesListFragment fragment = (FavoritesListFragment) pagerAdapter.getCachedFragment(1);
        if (fragment != null) {
            fragment.addFavorite(camera);
        }
    }

    /**
     * Fixed two-page adapter that records every page it instantiates in fragmentCache by position
     * and drops the entry when that page is destroyed.
     */
    class CamerasPagerAdapter extends v {
        /**
         * Weak references keep the cache from holding a page alive by itself, so getCachedFragment
         * can return null even while an entry exists.
         */
        private final SparseArray<WeakReference<Fragment>> fragmentCache = new SparseArray<>();
        private Context context;

        public CamerasPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
            this.context = context;
        }

        @Override
        public Object a(ViewGroup container, int position) {
            // The cache stores what the superclass call returns, not an object made in c, so it
            // points at the instance handed to the pager.
            Fragment fragment = (Fragment) super.a(container, position);
            fragmentCache.put(position, new WeakReference<>(fragment));
            return fragment;
        }

        @Override
        public Fragment c(int position) {
            // Any position other than 0 yields the favorites page; with the count fixed at 2, only
            // position 1 reaches this branch.
            if (position == 0) {
                return new CameraListFragment();
            } else {
                return new FavoritesListFragment();
            }
        }

        Fragment getCachedFragment(int position) {
            WeakReference<Fragment> ref = fragmentCache.get(position);
            if (ref != null) {
                return ref.get();
            } else {
                return null;
            }
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            // The entry goes before the superclass call, so a lookup for a page being destroyed
            // already returns null.
            fragmentCache.remove(position);
            super.a(container, position, object);
        }

        @Override
        public int a() {
            return 2;
        }

        @Override
        public CharSequence a(int position) {
            // Positions outside 0 and 1 get a null title.
            switch (position) {
                case 0:
                    return context.getString(R.string.all_cameras);

                case 1:
                    return context.getString(R.string.favorite_cameras);

                default:
                    return null;
            }
        }
    }
}
