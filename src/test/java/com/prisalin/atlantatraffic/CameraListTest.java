/*
 * Exercises the all-cameras list against a FeedServer started inside the test process. start
 * optionally creates the server, launches MainActivity and polls until the list shows the expected
 * row count, so every assertion after it sees a loaded list. Stored cameras are checked through
 * the app's CameraDao. Values in shared_prefs such as last_update and active_filter are written
 * before launch to steer which path the app takes.
 */
package com.prisalin.atlantatraffic;

import static com.prisalin.atlantatraffic.AppTest.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toolbar;
import com.android.billingclient.api.d_2;
import feedserver.FeedServer;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The camera list from the feed, backup, cache, errors, search and filter. */
@RunWith(RobolectricTestRunner.class)
public class CameraListTest {
    Context app = RuntimeEnvironment.getApplication();
    /**
     * Mode 0 is MODE_PRIVATE; this is the file in which the tests find the app's last_update and
     * active_filter keys.
     */
    SharedPreferences prefs = app.getSharedPreferences("shared_prefs", 0);
    /**
     * Null unless a test started a server; stop shuts it down only when it is set.
     */
    FeedServer feed;

    @Before
    public void own() {
        d_2.ownForTest();
    }

    @After
    public void stop() {
        if (feed != null) feed.stop();
    }

    /**
     * A rows value of 0 skips the wait, for tests that expect a dialog rather than a list.
     */
    Activity start(String body, int rows) throws Exception {
        // A null body keeps any server already in feed, so several launches in one test share the
        // same requests counter.
        if (body != null) feed = new FeedServer(443, body);
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (rows > 0) waitFor(() -> rows(a) == rows);
        return a;
    }

    static CameraDao dao() {
        // Reached through the application singleton, so it sees the same database the launched
        // activity writes.
        return AtlantaTrafficApplication.getInstance().getDatabase().cameraDao();
    }

    @Test
    public void feedIsShownSortedAndStored() throws Exception {
        Activity a = start(sampleFeed(), 4);
        assertEquals(asList("I-75 at 14th St", "I-75 at Peachtree St", "I-85 at Lenox Rd", "Peachtree Industrial Blvd"), names(a, 0));
        // 8 is View.GONE and 0 is View.VISIBLE: once loading ends, the spinner is gone and the
        // search box is shown.
        assertEquals(8, a.findViewById(R.id.progressbar_loading).getVisibility());
        assertEquals(0, a.findViewById(R.id.edittext_search).getVisibility());
        assertTrue(prefs.contains("last_update"));
        // Sorting the joined strings makes the check independent of getAll's order; cam-4 is
        // expected with -1.0 for both coordinates.
        assertEquals("cam-1 33.848 -84.361,cam-2 33.76 -84.4,cam-3 33.749 -84.388,cam-4 -1.0 -1.0", dao().getAll().stream()
                .map(c -> c.id + " " + c.latitude + " " + c.longitude).sorted().collect(Collectors.joining(",")));
    }

    @Test
    public void unparsableFeedLoadsBackup() throws Exception {
        // A body that is not JSON is expected to make the app fall back to the three backup
        // cameras, in the order shown.
        Activity a = start("<html>down</html>", 3);
        assertEquals(asList("I-285 at Cobb Pkwy", "I-75 at Williams St", "I-85 at Lenox Rd"), names(a, 0));
    }

    @Test
    public void cacheIsUsedFor24Hours() throws Exception {
        dao().insertOrReplace(new Camera("old", "Cached", "g - r", null, "h", "1", "I-20", 1, 2));
        // One hour old (3,600,000 ms) is inside the 24-hour window, so this launch should use the
        // database without asking the server.
        prefs.edit().putLong("last_update", System.currentTimeMillis() - 3_600_000).commit();
        // The server runs but must stay unasked; the single cached camera is the one row waited
        // for.
        start("{\"features\": []}", 1);
        assertEquals(0, feed.requests.get());

        // 25 hours old (25 × 3,600,000 ms) is past the window, so this launch must fetch.
        prefs.edit().putLong("last_update", System.currentTimeMillis() - 25 * 3_600_000).commit();
        // The null body reuses the server started above, whose empty features list still answers.
        Activity b = start(null, 4);
        assertEquals(1, feed.requests.get());
        // The empty answer loaded the backup; the cached camera stays.
        assertEquals(asList("Cached", "I-285 at Cobb Pkwy", "I-75 at Williams St", "I-85 at Lenox Rd"), names(b, 0));

        // A refresh is due but there is no network: the stored list is shown.
        prefs.edit().putLong("last_update", System.currentTimeMillis() - 25 * 3_600_000).commit();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start(null, 4);
        // The count still at 1 shows that no fetch was attempted without a network.
        assertEquals(1, feed.requests.get());
    }

    /** Waits for a new error dialog with the message and taps its Retry. */
    AlertDialog retry(int message, AlertDialog previous) {
        // Polls until the latest dialog differs from the one already handled, since a new dialog
        // may appear only after background work.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != previous);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(d.isShowing());
        assertEquals(app.getString(message), shadowOf(d).getMessage().toString());
        // A non-cancelable dialog leaves Retry as the only way on, which the test uses to drive
        // the next attempt.
        assertFalse(shadowOf(d).isCancelable());
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return d;
    }

    @Test
    public void errorsShowDialogsWithRetry() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved so that it can be restored after the first dialog.
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity a = start(null, 0);
        AlertDialog d = retry(R.string.no_internet, null);

        shadowOf(cm).setActiveNetworkInfo(network);
        // No server exists yet, so with the network back the retry fails with the unavailable
        // message instead of the no-internet one.
        d = retry(R.string.cameras_unavailable, d); // no server
        feed = new FeedServer(443, sampleFeed());
        // A 500 status makes the next retry fail again, giving a second cameras_unavailable
        // dialog.
        feed.status = 500;
        d = retry(R.string.cameras_unavailable, d);
        assertEquals(1, feed.requests.get());
        feed.status = 200;
        // With the status back at 200, the Retry clicked inside the last retry call loads all four
        // rows.
        waitFor(() -> rows(a) == 4);
    }

    @Test
    public void searchFiltersByNameAndClears() throws Exception {
        Activity a = start(sampleFeed(), 4);
        EditText search = a.findViewById(R.id.edittext_search);
        search.setText("PEACH");
        // The upper-case query matches both Peachtree names, so the filter ignores case and
        // matches anywhere in the name.
        assertEquals(asList("I-75 at Peachtree St", "Peachtree Industrial Blvd"), names(a, 0));
        // Index 2 of the compound drawables is the right-hand one, the clear icon shown while text
        // is present.
        assertNotNull(search.getCompoundDrawables()[2]);

        // An up event one pixel inside the field's right edge lands on the clear icon.
        search.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, search.getRight() - 1, 5, 0));
        assertEquals("", search.getText().toString());
        assertNull(search.getCompoundDrawables()[2]);
        // Clearing the query restores all four rows.
        assertEquals(4, rows(a));

        InputMethodManager imm = (InputMethodManager) a.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search, 0);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard's search action is expected to hide the soft input; it is polled because
        // this may not happen at once.
        waitFor(() -> !shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void filterMenuFiltersAndResets() throws Exception {
        // Stored before launch so the app starts with the I-85 filter applied, which leaves one
        // row.
        prefs.edit().putString("active_filter", "I-85").commit();
        // The filter reads every camera's route, so this feed gives cam-4 one.
        Activity a = start(sampleFeed().replace("\"route\": null", "\"route\": \"SR-141\""), 1);
        Toolbar bar = a.findViewById(R.id.toolbar);
        // Menu item 10 may be added after launch, so the test waits for it before use.
        waitFor(() -> bar.getMenu().findItem(10) != null);
        // With a filter active, item 10 shows the undo icon and the filter item itself has no
        // icon.
        assertEquals(R.drawable.ic_undo_black_24dp, shadowOf(bar.getMenu().findItem(10).getIcon()).getCreatedFromResId());
        assertNull(bar.getMenu().findItem(R.id.action_filter).getIcon());
        bar.getMenu().performIdentifierAction(R.id.action_filter, 0);
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The choice dialog opens with position 3 checked, matching the stored I-85; clicking
        // position 2 then picks I-75.
        assertEquals(3, d.getListView().getCheckedItemPosition());
        shadowOf(d).clickOnItem(2);
        waitFor(() -> rows(a) == 2);
        // The choice is persisted, not only applied to the list.
        assertEquals("I-75", prefs.getString("active_filter", null));

        // Item 10 resets the filter: all four rows return, and the stored value becomes the string
        // None rather than being removed.
        bar.getMenu().performIdentifierAction(10, 0);
        waitFor(() -> rows(a) == 4);
        assertEquals("None", prefs.getString("active_filter", null));
    }
}
