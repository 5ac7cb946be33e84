/*
 * Tests marking cameras as favorites by long-pressing rows, with a FeedServer serving the sample
 * feed in every test. start waits until the all-cameras list has four rows and the favorites page
 * has a list. flipper reads the favorites page's shown child, which the tests expect to be 0 for
 * the list, 1 for the upsell and 2 when there are no favorites. favoriteIds reads straight from
 * the database, so the tests check both what is shown and what is stored.
 */
package com.prisalin.atlantatraffic;

import static com.prisalin.atlantatraffic.AppTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import com.android.billingclient.api.d_2;
import com.prisalin.atlantatraffic.purchase.PurchaseActivity;
import feedserver.FeedServer;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

/** Favorites, and favorites surviving a refresh. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    FeedServer feed;

    @Before
    public void setUp() throws Exception {
        d_2.ownForTest();
        feed = new FeedServer(443, sampleFeed());
    }

    @After
    public void tearDown() {
        feed.stop();
    }

    static Activity start() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The favorites page's list is awaited as well, since the helpers read it right after
        // start returns.
        waitFor(() -> rows(a) == 4 && list(a, 1) != null);
        return a;
    }

    static int flipper(Activity a) {
        return ((FavoritesListFragment) page(a, 1)).viewFlipper.getDisplayedChild();
    }

    static List<String> favoriteIds() {
        // Read from the DAO directly, so the order is whatever getFavorites returns; the two-item
        // check sorts first.
        return AtlantaTrafficApplication.getInstance().getDatabase().cameraDao().getFavorites().stream().map(c -> c.id).toList();
    }

    @Test
    public void favoriteAndUnfavoriteAtLevel2() {
        d_2.ownForTest("unlock_features");
        Activity a = start();
        // Child 2 is the empty-favorites view, and it must show before any favorite is added.
        waitFor(() -> flipper(a) == 2);
        row(a, 0, 0).performLongClick();
        assertEquals("I-75 at 14th St added to favorites", ShadowToast.getTextOfLatestToast());
        // The favorites page updates asynchronously, so its size is polled.
        waitFor(() -> names(a, 1).size() == 1);
        row(a, 0, 1).performLongClick();
        waitFor(() -> names(a, 1).size() == 2);
        // The order differs from the all-cameras list, where 14th St comes first.
        assertEquals(List.of("I-75 at Peachtree St", "I-75 at 14th St"), names(a, 1));
        assertEquals(0, flipper(a));
        assertEquals(List.of("cam-2", "cam-3"), favoriteIds().stream().sorted().toList());
        row(a, 1, 0).performClick();
        // A short tap on a favorite opens the stream with that row's URL in camera_url.
        assertEquals("https://streams.example.org/3.m3u8", shadowOf(a).getNextStartedActivity().getStringExtra("camera_url"));

        row(a, 1, 0).performLongClick();
        assertEquals("I-75 at Peachtree St removed from favorites", ShadowToast.getTextOfLatestToast());
        waitFor(() -> names(a, 1).size() == 1);
        assertEquals(List.of("cam-2"), favoriteIds());
        row(a, 1, 0).performLongClick();
        // Removing the last favorite returns the page to its empty child.
        waitFor(() -> flipper(a) == 2);
        assertEquals(List.of(), favoriteIds());
    }

    @Test
    public void belowLevel2TheFavoritesTabIsAnUpsell() {
        d_2.ownForTest("remove_ads");
        // In this setup the favorites page is expected on child 1, and rows carry no long-click
        // listener.
        Activity a = start();
        waitFor(() -> flipper(a) == 1);
        assertNull(shadowOf(row(a, 0, 0)).getOnLongClickListener());
        page(a, 1).getView().findViewById(R.id.button_favorites_upsell).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favoritesSurviveARefresh() {
        d_2.ownForTest("unlock_features");
        Activity a = start();
        row(a, 0, 0).performLongClick();
        waitFor(() -> favoriteIds().size() == 1);
        // A last_update of 0 makes the stored list stale, so the next launch fetches again.
        a.getSharedPreferences("shared_prefs", 0).edit().putLong("last_update", 0).commit();

        Activity b = start();
        // One request per launch; the second comes from the reset last_update.
        assertEquals(2, feed.requests.get());
        // The refresh replaced the cameras but kept cam-2 marked as a favorite.
        assertEquals(List.of("cam-2"), favoriteIds());
        waitFor(() -> flipper(b) == 0);
        assertEquals(List.of("I-75 at 14th St"), names(b, 1));
    }
}
