/*
 * Drives the purchase screen and the main screen's camera list under Robolectric, with the owned
 * billing items set before each activity is built. open sets ownership, builds PurchaseActivity
 * through setup and idles the main looper, so button state and dialogs have settled when the test
 * reads them. assertButtons compares the enabled state of both purchase buttons. log joins a tag's
 * messages so a test can match the billing and MoPub calls the app made. The ads test builds
 * MainActivity twice against a FeedServer, before and after owning remove_ads, and compares which
 * adapter the list received.
 */
package com.prisalin.atlantatraffic;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.d_2;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.prisalin.atlantatraffic.purchase.PurchaseActivity;

import feedserver.FeedServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The purchase screen and the ads on the camera list. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Before
    public void ownNothing() {
        // Starts each test with no owned items, so ownership set by an earlier test does not carry
        // over.
        d_2.ownForTest();
    }

    static Activity open(Intent intent, String... owned) {
        // Ownership goes in before the activity is built, because the checks that follow read the
        // state set up during setup. The intent may be null, as the level test passes it.
        d_2.ownForTest(owned);
        Activity activity = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // Runs the work posted to the main thread during setup, so answers the screen handles
        // later have arrived before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static void assertButtons(Activity activity, boolean unlock, boolean removeAds) {
        // An expected value of true means the button is still enabled, so that item can still be
        // bought.
        assertEquals(unlock, activity.findViewById(R.id.button_purchase_unlock).isEnabled());
        assertEquals(removeAds, activity.findViewById(R.id.button_purchase_removeads).isEnabled());
    }

    static String log(String tag) {
        // Joins every message for the tag into one string such as "[a, b]", so contains can match
        // consecutive messages at once: two launches logged as "x" and "y" match "x, y".
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
    }

    @Test
    public void purchaseItemOpensTheScreenWhoseButtonsLaunchTheFlow() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The purchase menu item must start PurchaseActivity; its intent is then reused, so the
        // screen opens just as the menu would open it.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_purchase));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PurchaseActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = open(intent);
        // The action bar shows the up arrow.
        assertTrue((activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        CharSequence bullets = ((TextView) activity.findViewById(R.id.textview_purchase_bullets)).getText();
        assertEquals("Favorite cameras\nCameras on a map\nRemoves all ads", bullets.toString());
        // Each line carries its own BulletSpan, so the count is 3 for the three lines here and 1
        // for the single remove-ads line below.
        assertEquals(3, ((Spanned) bullets).getSpans(0, bullets.length(), BulletSpan.class).length);
        CharSequence removeAds = ((TextView) activity.findViewById(R.id.textview_purchase_removeadsbullets)).getText();
        assertEquals("Removes all ads", removeAds.toString());
        assertEquals(1, ((Spanned) removeAds).getSpans(0, removeAds.length(), BulletSpan.class).length);
        // Nothing owned: both buttons are enabled.
        assertButtons(activity, true, true);

        // Not owned: the flow's error answer changes nothing.
        activity.findViewById(R.id.button_purchase_unlock).performClick();
        activity.findViewById(R.id.button_purchase_removeads).performClick();
        // Idling lets the posted billing answers run before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The joined log is also the failure message, so a mismatch prints every BillingClient
        // line. Both launches answered 3, and neither a toast nor a button change follows.
        assertTrue(log("BillingClient"), log("BillingClient").contains(
                "launchBillingFlow unlock_features inapp: 3, launchBillingFlow remove_ads inapp: 3"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertButtons(activity, true, true);
    }

    @Test
    public void purchaseLevelSetsButtonsAndThankYouDialog() {
        // An owned item the screen does not know counts as nothing: both buttons stay enabled and
        // no dialog opens.
        Activity activity = open(null, "other_item");
        assertButtons(activity, true, true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        activity = open(null, "remove_ads");
        // Owning remove_ads disables only its own button and opens a thank-you dialog that cannot
        // be cancelled.
        assertButtons(activity, true, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Thank you", shadowOf(dialog).getTitle().toString());
        // An owned item answers 7: the "already owned" toast.
        activity.findViewById(R.id.button_purchase_removeads).performClick();
        // performClick runs the listener even though this button is disabled, so the click above
        // still reaches the billing flow; the toast is there without a looper idle.
        assertEquals("You already own this item.", ShadowToast.getTextOfLatestToast());
        // Pressing the dialog's positive button finishes the screen once the posted work has run.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        // unlock_features outranks remove_ads, wherever it is listed.
        activity = open(null, "remove_ads", "unlock_features", "remove_ads");
        // The repeated remove_ads entry changes nothing; the result is the same as owning both
        // items once.
        assertButtons(activity, false, false);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void adsWrapTheListBelowLevelOneOnly() throws Exception {
        // Serves the sample feed on port 443 for the app's feed request; the finally block stops
        // it so a later test can bind the port again.
        FeedServer server = new FeedServer(443, AppTest.sampleFeed());
        try {
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The list fills in the background, so the test waits until all four sample cameras
            // are shown.
            AppTest.waitFor(() -> AppTest.rows(main) == 4);
            View banner = AppTest.page(main, 0).getView().findViewById(R.id.mopub_ad);
            // With nothing owned, the page's banner view exists but stays GONE, while the MoPub
            // log shows an ad request.
            assertEquals(View.GONE, banner.getVisibility());
            assertTrue(log("MoPub").contains("loadAd YOUR_BANNER_AD_UNIT_ID"));
            assertTrue(adapter(main) instanceof MoPubRecyclerAdapter);
            assertEquals(List.of("I-75 at 14th St", "I-75 at Peachtree St", "I-85 at Lenox Rd",
                    "Peachtree Industrial Blvd"), AppTest.names(main, 0));

            d_2.ownForTest("remove_ads");
            // Clears the log so the loadAd check below sees only the second activity's messages;
            // the first activity's loadAd line would otherwise make that check fail.
            ShadowLog.clear();
            Activity paid = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppTest.waitFor(() -> AppTest.rows(paid) == 4);
            // With remove_ads owned, the list uses the app's own CamerasAdapter without the MoPub
            // wrapper.
            assertTrue(adapter(paid) instanceof CameraListFragment.CamerasAdapter);
            assertFalse(log("MoPub").contains("loadAd"));
        } finally {
            server.stop();
        }
    }

    /** The adapter the list's rows come from. */
    static Object adapter(Activity activity) {
        // getAdapter gives the ListView adapter that RecyclerView.setAdapter installs around the
        // app's adapter. Its field named adapter holds the adapter the app set, which is what
        // these checks compare.
        return ReflectionHelpers.getField(AppTest.list(activity, 0).getAdapter(), "adapter");
    }
}
