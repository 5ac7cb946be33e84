/*
 * Checks the app's launch screen and hosts the static helpers the other test classes import. The
 * helpers form a chain: page finds a pager child fragment by the framework pager's tag pattern,
 * list takes that page's RecyclerView, rows counts its items, row binds one item view, and names
 * reads each row's name text. waitFor pumps the main looper, so results that background threads
 * post to it are delivered while it polls.
 */
package com.prisalin.atlantatraffic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, and the helpers the other tests share. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Idles the main looper until the condition holds, for up to 10 s of background work. */
    static void waitFor(BooleanSupplier condition) {
        // The deadline is fixed before the loop, and the condition is checked right after each
        // idle, so a condition that already holds returns without sleeping.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Queued main-thread tasks run here, on the test thread, before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so the attempt made just past the
            // deadline can still pass.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                // The short sleep gives background threads time to post results before the next
                // idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The sample feed the tests and the start serve (src/test/resources/sample_feed.json). */
    static String sampleFeed() throws java.io.IOException {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        return Files.readString(Paths.get("src/test/resources/sample_feed.json"));
    }

    /** The pager's page (0 all cameras, 1 favorites) of the Cameras screen. */
    static Fragment page(Activity activity, int position) {
        Fragment cameras = activity.getFragmentManager().findFragmentByTag("camera_fragment");
        // findFragmentByTag gives null while that page is not attached yet, and the helpers below
        // check for it.
        return cameras.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position);
    }

    static RecyclerView list(Activity activity, int position) {
        Fragment page = page(activity, position);
        // A missing page and a page with no view both give null, so polling code can call this
        // before the pager is ready.
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.recyclerview_cameras);
    }

    static int rows(Activity activity) {
        RecyclerView list = list(activity, 0);
        // A missing list or adapter counts as zero rows, so waitFor can poll this from launch
        // onward.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** A freshly bound row view of the list on the given page, as the list shows it. */
    static View row(Activity activity, int position, int index) {
        RecyclerView list = list(activity, position);
        // A null convertView makes the adapter build and bind a new view, so the result reflects
        // the current data even for rows that are off screen.
        return list.getAdapter().getView(index, null, list);
    }

    /** The camera names shown on the given page, in order. */
    static List<String> names(Activity activity, int position) {
        List<String> names = new ArrayList<>();
        ListAdapter adapter = list(activity, position).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is rebuilt through row, so the names come from the adapter, not from what
            // is laid out on screen.
            names.add(((TextView) row(activity, position, i).findViewById(R.id.textview_camera_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void startShowsTheCamerasScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AtlantaTrafficApplication);
        assertNotNull(AtlantaTrafficApplication.getInstance().getDatabase());

        // setup takes the activity through create, start and resume, with its views attached.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling flushes the work posted during setup before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup navigation = activity.findViewById(R.id.navigation);
        assertEquals("Cameras", ((TextView) navigation.findViewById(R.id.navigation_cameras)).getText().toString());
        assertEquals("Map", ((TextView) navigation.findViewById(R.id.navigation_map)).getText().toString());
        assertEquals("Atlanta Traffic", ((android.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        ViewGroup tabs = activity.findViewById(R.id.tabs);
        // The tab strip's first two children are read as TextViews, in pager order.
        assertEquals("All cameras", ((TextView) tabs.getChildAt(0)).getText().toString());
        assertEquals("Favorites", ((TextView) tabs.getChildAt(1)).getText().toString());
        // Position 0 is the all-cameras page and 1 the favorites page; every helper above takes
        // these indices.
        assertTrue(page(activity, 0) instanceof CameraListFragment);
        assertTrue(page(activity, 1) instanceof FavoritesListFragment);
    }
}
