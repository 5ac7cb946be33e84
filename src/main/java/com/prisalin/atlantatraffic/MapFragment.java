/*
 * Shows traffic cameras as clustered markers on a Google map, gated by a purchase check. Creating
 * the view connects a BillingClient; when setup finishes, or purchases update with OK,
 * refreshPurchaseState asks PurchaseChecker for a level and, at level 2, requests the map and
 * shows child 0 of the view switcher, otherwise child 1. onMapReady positions the map, builds a
 * new ClusterManager and subscribes to a CameraListProvider, whose onResponse wires the renderer
 * and item callback and adds one cluster item per camera. The switch listener stores the manager's
 * items in savedItems when turned off and hands them back when turned on, subscribing again only
 * when nothing was stored.
 */
package com.prisalin.atlantatraffic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import a.h.a.a_2;

import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prisalin.atlantatraffic.util.PurchaseChecker;
import com.prisalin.atlantatraffic.purchase.PurchaseActivity;

import g.a.b_2;

import java.util.Collection;
import java.util.List;

public class MapFragment extends Fragment implements OnMapReadyCallback, BillingClientStateListener, PurchasesUpdatedListener, ResponseCallback<List<Camera>> {
    /**
     * Fallback map center, used at zoom 10 in onMapReady when no earlier position was kept.
     */
    private static final LatLng DEFAULT_LOCATION = new LatLng(33.740000, -84.380000);
    /**
     * Both location permissions are requested together, and onRequestPermissionsResult expects a
     * result for each.
     */
    private static final String[] LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    private TrafficCamerasDatabase database;

    private CameraListProvider cameraStore;
    private GoogleMap googleMap;
    private ClusterManager<CameraClusterItem> clusterManager;
    /**
     * Null until the switch is first turned off with a manager present; a non-empty value lets
     * turning it back on skip a new subscription.
     */
    private Collection<CameraClusterItem> savedItems;
    /**
     * Set in O() from the map's current position and read in onMapReady; it lives only on this
     * instance and is not written to the saved-state bundle.
     */
    private CameraPosition cameraPosition;
    private BillingClient billingClient;

    /**
     * Filled by MapFragment_ViewBinding through ButterKnife.bind in onCreateView and null before
     * that call.
     */
    MapView mapView;
    Toolbar toolbar;
    ViewSwitcher viewSwitcher;
    SwitchCompat toggleCamerasSwitch;

    public static Fragment newInstance() {
        return new MapFragment();
    }

    /*
     * Map View Lifecycle Methods
     */

    @Override
    public void K() {
        super.K();
        mapView.a();
    }

    @Override
    public void O() {
        super.O();
        mapView.c();
        if (googleMap != null) {
            // Keeps the current position so that a later onMapReady on this instance restores it
            // instead of going back to DEFAULT_LOCATION.
            cameraPosition = googleMap.getCameraPosition();
        }
    }

    @Override
    public void P() {
        super.P();
        mapView.d();
    }

    @Override
    public void Q() {
        super.Q();
        mapView.e();
    }

    @Override
    public void R() {
        super.R();
        mapView.f();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        ButterKnife.bind(this, view);

        toolbar.setTitle(R.string.app_name);
        
        // Reads the sub-bundle that e(Bundle) writes under MapViewBundleKey; it is null on a first
        // creation.
        Bundle mapViewSavedInstanceState = savedInstanceState != null ? savedInstanceState.getBundle("MapViewBundleKey") : null;

        // The fragment serves as both the purchases listener and the connection state listener, so
        // setup completion reaches onBillingSetupFinished; a new client is built each time the
        // view is created.
        BillingClient.Builder billingBuilder = BillingClient.newBuilder(k());
        billingBuilder.setListener(this);
        billingClient = billingBuilder.build();
        billingClient.startConnection(this);

        mapView.a(mapViewSavedInstanceState);

        toggleCamerasSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            // Turning the switch on while clusterManager is still null and nothing is stored
            // subscribes again before the map is ready, and onResponse then skips its work because
            // clusterManager is null. Turning it off while clusterManager is null changes nothing
            // here, and a later onResponse adds no items because the switch is unchecked.
            if (isChecked) {
                // If we have live cameras saved, use those, otherwise subscribe for fresh ones.
                if (savedItems != null && !savedItems.isEmpty()) {
                    clusterManager.a(savedItems);
                    clusterManager.b();
                } else {
                    cameraStore.subscribe(MapFragment.this);
                }
            } else if (clusterManager != null) {
                // Cache the live cameras and empty the cameras on the map.
                savedItems = clusterManager.c().a();
                clusterManager.a();
                clusterManager.b();
            }
        });

        return view;
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);

        // cameraStore must be set before onMapReady or the switch listener call subscribe on it.
        database = AtlantaTrafficApplication.getInstance().getDatabase();
        cameraStore = new CameraListProvider(database.cameraDao());

        i(true);
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);
        // Reuses a MapViewBundleKey bundle already in outState and adds one only when absent, so
        // the map view writes into the bundle that onCreateView reads back.
        Bundle mapViewSaveState = outState.getBundle("MapViewBundleKey");
        if (mapViewSaveState == null) {
            mapViewSaveState = new Bundle();
            outState.putBundle("MapViewBundleKey", mapViewSaveState);
        }
        mapView.b(mapViewSaveState);
    }

    /* Helper Methods */
    public void refreshPurchaseState() {
        // Only level 2 shows the map; any other value shows the upsell child. getMapAsync is
        // requested on each refresh that returns level 2, so onMapReady can run more than once.
        int purchaseLevel = PurchaseChecker.getPurchaseLevel(billingClient);
        if (purchaseLevel == 2) {
            mapView.getMapAsync(this);
            viewSwitcher.setDisplayedChild(0);
        } else {
            viewSwitcher.setDisplayedChild(1);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.b();
    }

    /*
     * UI Callbacks
     */

    public void onMapsUpsellClick() {
        startActivity(new Intent(k(), PurchaseActivity.class));
    }

    /*
     * Billing Callbacks
     */

    @Override
    public void onBillingServiceDisconnected() {
        b_2.a("onBillingServiceDisconnected() called");
        // Reconnects right away on every disconnect, with no delay or retry limit.
        billingClient.startConnection(this);
    }

    /**
     * Called when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Replaced each time getMapAsync delivers a map; O() and onResponse both use the latest
        // instance.
        this.googleMap = googleMap;

        // Move the camera back to where we were last time or return it back to Atlanta.
        if (cameraPosition == null) {
            this.googleMap.a(CameraUpdateFactory.newLatLngZoom(DEFAULT_LOCATION, 10f));
        } else {
            this.googleMap.a(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

        // When k() returns null, no manager is built and no subscription starts, so this call adds
        // no markers.
        if (k() != null) {
            // A rerun takes the earlier manager's markers off before replacing it.
            if (clusterManager != null) {
                clusterManager.a();
                clusterManager.b();
            }
            // A fresh manager on each run means the listeners set in onResponse attach to the
            // newest instance.
            clusterManager = new ClusterManager<>(this.k(), this.googleMap);
            cameraStore.subscribe(MapFragment.this);
        }

        if (a_2.a(ca(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                a_2.a(ca(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request the location permissions when neither has been granted.
            requestPermissions(LOCATION_PERMISSIONS, 1);
        } else {
            googleMap.a(true);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResult) {
        // Code 1 matches the request in onMapReady. Both results must be granted to run
        // getMapAsync again, which reruns onMapReady and takes the else branch.
        if (requestCode == 1 && grantResult.length == 2) {
            // A result array of any other length is ignored, and one grant with one denial also
            // ends in the toast.
            if (grantResult[0] == PackageManager.PERMISSION_GRANTED && grantResult[1] == PackageManager.PERMISSION_GRANTED) {
                mapView.getMapAsync(this);
            } else {
                Toast.makeText(k(), "Permissions not granted", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        // refreshPurchaseState runs whatever the response code, so the map-or-upsell choice then
        // rests only on PurchaseChecker's answer.
        b_2.a("onBillingSetupFinished() called with: responseCode = [" + responseCode + "]");

        refreshPurchaseState();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        b_2.a("onPurchasesUpdated() called with: responseCode = [" + responseCode + "], purchases = [" + purchases + "]");

        // Any code other than OK leaves the current view as it is.
        if (responseCode == BillingClient.BillingResponse.OK) {
            refreshPurchaseState();
        }
    }

    /*
     * Cluster Item Objects
     */
    class CameraClusterItem implements ClusterItem {
        /**
         * Each CameraClusterItem wraps one Camera; position, title, snippet, stream URL, id and
         * route are read from it on every call rather than copied.
         */
        private Camera camera;

        public CameraClusterItem(Camera camera) {
            this.camera = camera;
        }

        @Override
        public LatLng getPosition() {
            // A camera stored with the -1 defaults from CamerasCallback is placed at (-1, -1).
            return new LatLng(camera.latitude, camera.longitude);
        }

        @Override
        public String getTitle() {
            return camera.description;
        }

        @Override
        public String getSnippet() {
            return camera.groupName;
        }

        public String getStreamUrl() {
            return camera.hlsUrl;
        }

        public String getId() {
            return camera.id;
        }

        public String getRoute() {
            return camera.route;
        }
    }

    /*
     * Camera Callbacks
     */
    @Override
    public void onResponse(List<Camera> cameras) {
        if (k() != null && clusterManager != null) {
            // Runs on every delivery from the provider, so the renderer, the map settings and the
            // item callback are set again each time.
            clusterManager.a(new CameraMarkerRenderer(k(), googleMap, clusterManager));
            googleMap.b(true);
            googleMap.a((GoogleMap.b_2) clusterManager);
            googleMap.a((GoogleMap.d_2) clusterManager);
            googleMap.a((GoogleMap.c_3) clusterManager);

            // The callback receives one CameraClusterItem, logs a SELECT_CONTENT event with its
            // id, title and route, then starts ExoPlayerCameraStreamActivity with the HLS URL in
            // the camera_url extra.
            clusterManager.a(cameraClusterItem -> {
                Bundle bundle = new Bundle();
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, cameraClusterItem.getId());
                bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, cameraClusterItem.getTitle());
                bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, cameraClusterItem.getRoute());
                FirebaseAnalytics.getInstance(k()).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                Intent intent = new Intent(k(), ExoPlayerCameraStreamActivity.class);
                intent.putExtra("camera_url", cameraClusterItem.getStreamUrl());
                startActivity(intent);
            });

            // Only add cameras if they didn't turn them off before the cameras were loaded.
            if (toggleCamerasSwitch.isChecked()) {
                // One CameraClusterItem is created per camera in the list, including any placed at
                // (-1, -1).
                for (Camera camera : cameras) {
                    CameraClusterItem cameraClusterItem = new CameraClusterItem(camera);
                    clusterManager.a(cameraClusterItem);
                }
                clusterManager.b();
            }
        }
    }

    @Override public void onError(Throwable throwable) {
        // The throwable is passed to b_2.a and nothing on the map changes.
        b_2.a(throwable);
    }
}
