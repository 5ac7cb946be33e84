/*
 * Tests the map tab. Markers appear as child views of the map view, and map moves are read back
 * from log lines tagged GoogleMap. openMap launches MainActivity and taps the map navigation item,
 * keeping the controller so that a test can pause and resume. store puts cameras into the database
 * beforehand so the map has something to load. Each test sets its purchases first, then checks
 * markers, the upsell, taps, the camera switch and the handling of location permissions.
 */
package com.prisalin.atlantatraffic;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.ViewSwitcher;

import com.android.billingclient.api.d_2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.prisalin.atlantatraffic.purchase.PurchaseActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** The map tab and the bottom navigation. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {
    /**
     * Kept so that a test can drive pause and resume after the activity is up.
     */
    private ActivityController<MainActivity> controller;
    private Activity activity;

    @Before
    public void noPurchase() {
        d_2.ownForTest();
    }

    private static void store(String id, String name, double longitude) {
        // All cameras share latitude 33.7 and route I-75, so only longitude separates their
        // markers; the id is part of the stream URL so later checks can find it.
        AtlantaTrafficApplication.getInstance().getDatabase().cameraDao()
                .insertOrReplace(new Camera(id, name, "g", null, "http://h/" + id, "1", "I-75", 33.7, longitude));
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling runs the fragment transaction the click queued, so tag lookups see the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment tag(String tag) {
        return activity.getFragmentManager().findFragmentByTag(tag);
    }

    private MapFragment openMap() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        tap(R.id.navigation_map);
        return (MapFragment) tag("map_fragment");
    }

    private ViewGroup map() {
        return activity.findViewById(R.id.mapview);
    }

    private static boolean logged(String tag, String line) {
        // The whole message must match exactly, so lines with extra text do not count.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(line));
    }

    private static String lastMove() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GoogleMap");
        // reduce keeps the last matching line, the latest camera move, or null when none was
        // logged.
        return logs.stream().map(l -> l.msg).filter(m -> m.startsWith("camera ")).reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void navigationSwitchesAndReusesFragments() {
        Fragment map = openMap();
        Fragment cameras = tag("camera_fragment");
        // Switching tabs hides the other fragment rather than removing it.
        assertTrue(map.isVisible() && cameras.isHidden());
        tap(R.id.navigation_cameras);
        // assertSame shows that the cameras fragment was reused, not recreated, when switching
        // back.
        assertSame(cameras, tag("camera_fragment"));
        assertTrue(cameras.isVisible() && map.isHidden());
        tap(R.id.navigation_map);
        assertSame(map, tag("map_fragment"));
        assertTrue(map.isVisible() && cameras.isHidden());
    }

    @Test
    public void belowLevel2ShowsTheUpsell() {
        d_2.ownForTest("remove_ads");
        store("c1", "A", -84.4);
        openMap();
        // Child 1 of the switcher is the upsell, shown in place of the map.
        assertEquals(1, ((ViewSwitcher) activity.findViewById(R.id.viewswitcher_maps)).getDisplayedChild());
        // No move was logged and no markers exist, so the map was never loaded in this setup.
        assertNull(lastMove());
        assertEquals(0, map().getChildCount());
        ((Switch) activity.findViewById(R.id.switch_toggle_cameras)).setChecked(false);
        tap(R.id.button_maps_upsell);
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void level2ShowsMarkersThatOpenTheStreamAndTheSwitchHidesThem() {
        d_2.ownForTest("unlock_features");
        store("c1", "A", -84.4);
        store("c2", "B", -84.3);
        openMap();
        AppTest.waitFor(() -> map().getChildCount() == 2);
        // The first move is expected at 33.74,-84.38 with zoom 10, not at a stored camera.
        assertEquals("camera 33.74,-84.38 zoom 10.0", lastMove());
        // Child 1 is expected to be camera B, stored second.
        ImageView marker = (ImageView) map().getChildAt(1);
        assertEquals("B", marker.getContentDescription());
        assertEquals(R.drawable.ic_cctv_circle_60dp, shadowOf(marker.getDrawable()).getCreatedFromResId());
        // Each marker is the icon's size, centred where the projection puts it: 0.1 degree of longitude is about 73 dp at zoom 10.
        View a = map().getChildAt(0);
        assertEquals(marker.getDrawable().getIntrinsicWidth(), marker.getWidth());
        // Both markers have the icon's intrinsic width.
        assertEquals(a.getWidth(), marker.getWidth());
        // The pixel gap divided by the display density gives dp, compared with 1 dp of slack.
        assertEquals(73, (marker.getLeft() - a.getLeft()) / activity.getResources().getDisplayMetrics().density, 1);
        // Equal latitudes give equal tops.
        assertEquals(marker.getTop(), a.getTop());
        // A touch at the lower marker's centre reaches it, not the one drawn above it.
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        // A down and an up at the same point make one click.
        map().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // The tap is expected to log a select_content event with the camera's route, id and name.
        assertTrue(logged("FirebaseAnalytics", "select_content content_type=I-75 item_id=c1 item_name=A"));
        Intent stream = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoPlayerCameraStreamActivity.class.getName(), stream.getComponent().getClassName());
        // camera_url carries the hlsUrl that store built for c1.
        assertEquals("http://h/c1", stream.getStringExtra("camera_url"));

        Switch cameras = activity.findViewById(R.id.switch_toggle_cameras);
        cameras.setChecked(false);
        // The switch removes and restores the markers at once, with no polling.
        assertEquals(0, map().getChildCount());
        cameras.setChecked(true);
        assertEquals(2, map().getChildCount());
    }

    @Test
    public void switchOnAfterAnEmptyMapLoadsTheCamerasAgain() {
        d_2.ownForTest("unlock_features");
        openMap();
        // Waited for before toggling, so the switch acts on a map that has already finished
        // loading from an empty database.
        AppTest.waitFor(() -> logged("GoogleMap", "b true"));
        Switch cameras = activity.findViewById(R.id.switch_toggle_cameras);
        cameras.setChecked(false);
        store("c1", "A", -84.4);
        // Turning the switch back on must read the database again and pick up c1, which was stored
        // after launch.
        cameras.setChecked(true);
        AppTest.waitFor(() -> map().getChildCount() == 1);
    }

    @Test
    public void locationPermissionResultsAndSavedState() {
        d_2.ownForTest("unlock_features");
        MapFragment fragment = openMap();
        // Waits for the first map move, by which time the permission request has been made.
        AppTest.waitFor(() -> lastMove() != null);
        String[] both = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        // The fragment asks for both location permissions with request code 1, the code fed back
        // below.
        assertEquals(1, asked.requestCode);
        assertArrayEquals(both, asked.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));

        // 0 and -1 are PERMISSION_GRANTED and PERMISSION_DENIED; a single denial is enough for the
        // toast.
        fragment.onRequestPermissionsResult(1, both, new int[]{0, -1});
        assertEquals("Permissions not granted", ShadowToast.getTextOfLatestToast());

        // The user pans; the position kept on pause is where the map comes back to.
        ((MapView) map()).getMapAsync(m -> m.a(CameraUpdateFactory.newLatLngZoom(new LatLng(34, -84), 12)));
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().resume();
        // Granting in the shadow first makes the app's own permission check agree with the result
        // passed next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        fragment.onRequestPermissionsResult(1, both, new int[]{0, 0});
        AppTest.waitFor(() -> logged("GoogleMap", "my location true"));
        // After the resume and the granted result, the last move is still the panned spot 34,-84
        // at zoom 12.
        assertEquals("camera 34.0,-84.0 zoom 12.0", lastMove());

        Bundle state = new Bundle();
        fragment.onSaveInstanceState(state);
        // The map view's state is saved under MapViewBundleKey and is not empty once the map has
        // been used.
        assertFalse(state.getBundle("MapViewBundleKey").isEmpty());
    }
}
