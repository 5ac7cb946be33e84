/*
 * Shows traffic cameras in a searchable, filterable list, with ads unless billing reports a
 * purchase. The view-creation method a(LayoutInflater, ...) binds views, starts remote config and
 * billing, then calls loadCameraData. loadCameraData reads the Room cache on a background thread
 * and either fetches fresh data through CamerasCallback or posts the sorted cache to
 * CamerasAdapter on the UI thread. Billing callbacks run refreshAdsIfNotPremium, which wraps the
 * adapter in a MoPubRecyclerAdapter when the enable_ads flag is on. CamerasAdapter keeps the full
 * list and a filtered view, narrowed by name search or a saved route filter.
 */
package com.prisalin.atlantatraffic;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.l;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.n;
import com.android.billingclient.api.r;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mopub.mobileads.MoPubView;
import com.mopub.nativeads.MoPubRecyclerAdapter;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;
import com.prisalin.atlantatraffic.util.PurchaseChecker;

import d.D;
import d.G;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.Instant;
import org.threeten.bp.temporal.ChronoUnit;

public class CameraListFragment extends Fragment implements r, n {

    RecyclerView recyclerView;
    EditText searchEditText;
    MoPubView moPubView;
    ProgressBar progressBar;

    /**
     * The plain camera adapter; setupAds may put a MoPubRecyclerAdapter wrapping it on the
     * RecyclerView, but data updates still go through this field.
     */
    CamerasAdapter adapter;
    private InputMethodManager inputMethodManager;
    /**
     * Assigned in a(Context); read off the UI thread by loadCameraData for last_update, and by
     * updateCameras for active_filter.
     */
    SharedPreferences preferences;
    private FirebaseAnalytics analytics;

    private d_2 billingClient;
    private FavoriteListener favoriteListener;
    private MoPubRecyclerAdapter moPubAdapter;

    //Remote config.
    private com.google.firebase.remoteconfig.a_2 remoteConfig;

    /**
     * Bound to the main looper so fetchCameras, which runs on loadCameraData's worker thread, can
     * post the error dialog.
     */
    Handler handler;

    /**
     * Returns false rather than throwing when k() is null, so a detached fragment is treated as
     * offline.
     */
    private boolean isNetworkAvailable() {
        if (k() != null) {
            ConnectivityManager conMgr = (ConnectivityManager) k().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = conMgr.getActiveNetworkInfo();
            return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
        } else {
            return false;
        }
    }

    /**
     * Built to serialize only fields marked with Gson's Expose annotation.
     */
    Gson gson;

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    /**
     * Order matters: ButterKnife.bind fills the view fields first, and handler and adapter exist
     * before setupSearch and loadCameraData, since the worker thread may post to handler and
     * update adapter right away.
     */
    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera_list, container, false);
        ButterKnife.bind(this, view);

        //Firebase remote config; used for turning ads on/off.
        remoteConfig = com.google.firebase.remoteconfig.a_2.d();
        // Defaults are loaded before the fetch, so the enable_ads lookup in setupAds has a value
        // even if the fetch does not succeed.
        remoteConfig.a(R.xml.remote_config_defaults);
        remoteConfig.b().a(task -> {
            if (task.e()) {
                remoteConfig.a();
            }
        });

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        gson = gsonBuilder.create();
        handler = new Handler(Looper.getMainLooper());
        adapter = new CamerasAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(k());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.a(new androidx.recyclerview.widget.l(k(), layoutManager.J()));
        recyclerView.setAdapter(adapter);
        Drawable drawableLeft = a.a.a.a.a_2.b(k(), R.drawable.ic_search_black_24dp);
        searchEditText.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        Context ctx = ca();
        // The fragment is handed both to builder.a and to billingClient.a; c() calls
        // billingClient.a(this) again after a disconnect.
        d_2.a_2 builder = d_2.a(ctx);
        builder.a(this);
        billingClient = builder.a();
        billingClient.a(this);
        setupSearch();
        loadCameraData();
        return view;
    }

    /**
     * Runs on each billing setup and each successful purchase update for users below level 1. With
     * enable_ads on, it shows and loads the banner, destroys any earlier MoPubRecyclerAdapter and
     * sets a new one around adapter that lays out native ads with item_camera_ad. With the flag
     * off or k() null, it hides the banner and puts the plain adapter back, removing the native ad
     * rows.
     */
    private void setupAds() {
        if (k() != null && remoteConfig.a("enable_ads")) {
            moPubView.setVisibility(View.VISIBLE);
            moPubView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            moPubView.setBannerAdListener(new AdBannerListener(this));
            moPubView.loadAd();
            if (moPubAdapter != null) {
                moPubAdapter.destroy();
            }
            moPubAdapter = new MoPubRecyclerAdapter(e(), adapter);
            ViewBinder viewBinder = new ViewBinder.Builder(R.layout.item_camera_ad)
                    .titleId(R.id.textview_camera_name_ad)
                    .textId(R.id.textview_camera_group_ad)
                    .iconImageId(R.id.imageview_ad)
                    .privacyInformationIconImageId(R.id.imageview_privacy_ad)
                    .build();
            MoPubStaticNativeAdRenderer renderer = new MoPubStaticNativeAdRenderer(viewBinder);
            moPubAdapter.registerAdRenderer(renderer);
            recyclerView.setAdapter(moPubAdapter);
            moPubAdapter.loadAds("YOUR_NATIVE_AD_UNIT_ID");
        } else {
            moPubView.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Reads the backup_cameras.json asset into one buffer sized by available() and decodes it as
     * UTF-8. Returns null if opening or reading throws; the stream is closed in finally either
     * way.
     */
    String readBackupCameras(Context ctx) {
        String json = null;
        InputStream is = null;
        try {
            is = ctx.getAssets().open("backup_cameras.json");

            int size = is.available();

            byte[] buffer = new byte[size];
            is.read(buffer);

            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            Log.e("@@@", "Error", ex);
        }finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ex) {
                    Log.e("@@@", "Error", ex);
                }
            }
        }
        return json;
    }

    /**
     * With a network, it shows the progress bar on the UI thread and enqueues the GET through
     * FirebasePerfOkHttpClient, leaving the results to CamerasCallback. Without one, the dialog
     * appears only when showError is false; e.g. an empty cache with no stored last_update passes
     * false, so the retry dialog shows.
     */
    private void fetchCameras(final boolean showError) {
        if (isNetworkAvailable()) {
            //Fetch data from web if network is available.
            D client = new D();
            G.a_2 builder = new G.a_2();
            builder.b("https://files0.iteriscdn.com/safetravel/ga/icons/metadata/icons.cctv.geojson");
            G request = builder.a();

            if (e() != null) {
                e().runOnUiThread(() -> progressBar.setVisibility(View.VISIBLE));
            }
            FirebasePerfOkHttpClient.enqueue(client.a(request), new CamerasCallback(this) );
        } else {
            if (!showError) {
                // This runs on loadCameraData's thread; the dialog needs the UI thread.
                handler.post(() -> showError(R.string.no_internet));
            }
        }
    }

    private void refreshAdsIfNotPremium() {
        // Example of the level split: level 0 gets ads, level 1 gets neither ads nor long-press
        // favorites, level 2 gets favorites and no ads.
        if (PurchaseChecker.getPurchaseLevel(billingClient) < 1) {
            setupAds();
        }
    }

    /**
     * Sorts the list in place and returns the same list. Cameras are ordered by route with null
     * routes last, then by id when routes are equal or both null; e.g. routes I-75, null, I-20
     * come out as I-20, I-75, null.
     */
    List<Camera> sortCameras(List<Camera> cameras) {
        Collections.sort(cameras, (o1, o2) -> {
            int ret;
            if (o1.route == null && o2.route == null) {
                ret = 0;
            } else if (o1.route == null) {
                ret = 1;
            } else if (o2.route == null) {
                ret = -1;
            } else {
                ret = o1.route.compareTo(o2.route);
            }
            if (ret == 0) {
                ret = o1.id.compareTo(o2.id);
            }
            return ret;
        });
        return cameras;
    }

    private void loadCameraData() {
        // A new thread keeps the database query and preference read off the UI thread; UI changes
        // go back through runOnUiThread or handler.
        new Thread(() -> {
            List<Camera> cameras = AtlantaTrafficApplication.getInstance()
                    .getDatabase().cameraDao().getAll();

            // -1 means no update time was stored; needToUpdateCameras then stays false, and only
            // an empty cache triggers a fetch.
            long lastUpdateMillis = preferences.getLong("last_update", -1);
            boolean needToUpdateCameras = false;
            Instant now = Instant.now();
            if (lastUpdateMillis != -1) {
                Instant lastUpdate = Instant.ofEpochMilli(lastUpdateMillis);
                // Worked cases for the test below: a time stored 30 hours ago is before this mark,
                // so an update is due; 2 hours ago is not, and is before now, so none is due; a
                // time later than now also makes one due.
                Instant twentyFourHoursAgo = now.minus(24, ChronoUnit.HOURS);

                //Cameras need to be updated if it's been 24 hours since the last update.
                needToUpdateCameras = !(!lastUpdate.isBefore(twentyFourHoursAgo)
                        && lastUpdate.isBefore(now));
            }

            // A due refresh with a network, or an empty cache, goes to the network. Otherwise the
            // cached list is shown without one.
            if ((needToUpdateCameras && isNetworkAvailable()) || cameras == null || cameras.isEmpty()) {
                // needToUpdateCameras is passed on as showError, so an overdue, offline, empty
                // cache shows no dialog, while a never-updated or fresh empty cache does.
                fetchCameras(needToUpdateCameras);
            } else {
                // Sorted in place before the UI thread gets it; updateCameras copies it into the
                // adapter's own lists.
                sortCameras(cameras);
                // If e() is null the loaded list is dropped and nothing is shown.
                if (e() != null) {
                    e().runOnUiThread(() -> {
                        searchEditText.setVisibility(View.VISIBLE);
                        adapter.updateCameras(cameras);
                    });
                }
            }
        }).start();
    }

    /** Sets up the listeners of the search field used to filter camera items. */
    @SuppressLint("ClickableViewAccessibility")
    private void setupSearch() {
        searchEditText.addTextChangedListener(new SearchTextWatcher( this) );
        searchEditText.setOnTouchListener(new ClearButtonTouchListener(this));
        // Hide the keyboard when the search is submitted.
        searchEditText.setOnEditorActionListener(
                (v, actionId, event) -> {
                    // Accepts the keyboard's search action, IME_NULL, or a hardware Enter
                    // key-down; returning true consumes the event, and any other action falls
                    // through with false.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH
                            || actionId == EditorInfo.IME_NULL
                            || (event != null
                            && event.getAction() == KeyEvent.ACTION_DOWN
                            && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        // Posted to the view's queue so the focus and keyboard change run after
                        // the editor action has been handled.
                        searchEditText.post(() -> {
                            searchEditText.requestFocus();
                            if (inputMethodManager != null) {
                                inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
                            }
                        });
                        return true;
                    }
                    return false;
                });
    }

    @Override
    public void K() {
        if (moPubView != null) {
            moPubView.destroy();
        }
        if (moPubAdapter != null) {
            moPubAdapter.destroy();
        }
        if (billingClient != null && billingClient.b()) {
            billingClient.a();
        }
        super.K();
    }

    @Override
    public void N() {
        super.N();
        // After this, a favorite saved by a running long-press thread notifies nobody.
        favoriteListener = null;
    }

    @Override
    public void a(Context context) {
        super .a( context );

        if (t() instanceof FavoriteListener) {
            favoriteListener = ( FavoriteListener ) t();
        }

        analytics = FirebaseAnalytics.getInstance(context);
        inputMethodManager = ( InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        preferences = context.getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);
    }

    /**
     * True only for purchase level 2; see refreshAdsIfNotPremium for how the levels split.
     */
    public boolean isPremiumUser() {
        return PurchaseChecker.getPurchaseLevel(billingClient) == 2;
    }

    @Override
    public void a(int responseCode) {
        Log.d("@@@", "onBillingSetupFinished() called with: responseCode = [" + responseCode + "]");
        refreshAdsIfNotPremium();
    }

    @Override
    public void c() {
        Log.d("@@@", "onBillingServiceDisconnected() called");
        billingClient.a( this );
    }

    @Override
    public void a(int responseCode, List<com.android.billingclient.api.q> purchases) {
        Log.d("@@@", "onPurchasesUpdated() called with: responseCode = [" + responseCode + "], purchases = ["
                + (purchases == null ? "null" : purchases.size() + " items") + "]");
        if (responseCode == 0) {
            refreshAdsIfNotPremium();
        }
    }

    /**
     * Goes through applyFilter, so each call also logs a filter_set event.
     */
    public void filterCameras(String filter) {
        adapter.applyFilter(filter);
    }

    //Show connection error and allow user to retry.
    void showError(int error) {
        l.a_2 alertDialogBuilder = new l.a_2(k());
        alertDialogBuilder.b( R.string.error);
        alertDialogBuilder.a(error);
        alertDialogBuilder.a(false);
        // Retry reruns all of loadCameraData, re-reading the cache and the stored update time, not
        // just the fetch.
        alertDialogBuilder.a(R.string.retry, (dialog, id) -> loadCameraData());
        alertDialogBuilder.a().show();
    }

    public interface FavoriteListener {
        void onCameraFavorited(Camera camera);
    }

    ///////////////////////// RecyclerView classes below.
    class CamerasAdapter extends RecyclerView.a_2<CamerasAdapter.CameraViewHolder> {

        /**
         * Full list from the last updateCameras, while filteredCameras is what the RecyclerView
         * shows. After a None filter or an empty search, both fields refer to the same list
         * object.
         */
        private List<Camera> allCameras = new ArrayList<>();
        private List<Camera> filteredCameras = new ArrayList<>();

        @Override
        public int getItemCount() {
            return filteredCameras.size();
        }

        @Override
        public CameraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_camera, parent, false);
            return new CameraViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CameraViewHolder holder, int position) {
            holder.bind(filteredCameras.get(position));
        }

        /**
         * Copies cameras into both lists, then reapplies the saved active_filter. Example: with
         * active_filter set to a route string, the full list is shown first, then narrowed to
         * cameras whose route or description contains it; the default None leaves it unfiltered.
         */
        void updateCameras(List<Camera> cameras) {
            Log.d("@@@", "Updating view with: " + cameras.size() + " items");
            filteredCameras.clear();
            filteredCameras.addAll(cameras);
            allCameras.clear();
            allCameras.addAll(cameras);
            notifyDataSetChanged();
            String filter = preferences.getString("active_filter", "None");
            if (!filter.equals("None")) {
                applyFilter(filter);
            }
        }

        /**
         * Matches text against the lower-cased description; empty text restores the full list.
         * Each non-empty call builds a new list.
         */
        void filterByName(String text) {
            if (text.isEmpty()) {
                filteredCameras = allCameras;
            } else {
                filteredCameras = Lists.newArrayList(Collections2.filter(allCameras, input -> input.description.toLowerCase().contains(text)));
            }
            notifyDataSetChanged();
        }

        /**
         * Logs filter_set on every call, including the reapply from updateCameras.
         */
        void applyFilter(final String filterString) {
            Bundle params = new Bundle();
            params.putString("filter", filterString);
            analytics.a("filter_set", params);

            if (filterString.equals("None")) {
                filteredCameras  = allCameras;
            } else {
                // Unlike filterByName, this match is case-sensitive and checks the route as well
                // as the name.
                filteredCameras = Lists.newArrayList(Collections2.filter(allCameras,
                        input -> (input.route.contains(filterString)
                                || input.description.contains(filterString) )));
            }
            notifyDataSetChanged();
        }

        class CameraViewHolder extends RecyclerView.w {
            TextView cameraName;
            TextView cameraGroup;
            ImageView highQualityImage;

            CameraViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * Every view of a recycled holder is reset here: name, group, image visibility and
             * click listener are set on each bind.
             */
            void bind(final Camera camera) {
                cameraName.setText(camera.description);
                // A group name containing the text null, such as the literal string null, shows
                // the unknown label instead.
                if (camera.groupName.contains("null")) {
                    cameraGroup.setText( R.string.unknown);
                } else {
                    cameraGroup.setText(camera.groupName);
                }

                // The image shows only for cameras with a non-empty hlsUrl, the same URL the click
                // hands to the player.
                if (TextUtils.isEmpty(camera.hlsUrl)) {
                    highQualityImage.setVisibility(View.GONE);
                } else {
                    highQualityImage.setVisibility(View.VISIBLE);
                }

                // Each click logs select_content with the id, name and route, then opens
                // ExoPlayerCameraStreamActivity with hlsUrl as camera_url.
                itemView.setOnClickListener(v -> {
                    Bundle params = new Bundle();
                    params.putString("item_id", camera.id);
                    params.putString("item_name", camera.description);
                    params.putString("content_type", camera.route);
                    analytics.a("select_content", params);
                    Intent intent = new Intent(CameraListFragment.this.k(), ExoPlayerCameraStreamActivity.class);
                    intent.putExtra("camera_url", camera.hlsUrl);
                    CameraListFragment.this.a( intent );
                });

                // The long-press favorite is attached only if isPremiumUser is true when the row
                // is bound.
                if (isPremiumUser()) {
                    itemView.setOnLongClickListener(v -> {
                        // Sets favorite and writes the camera on a new thread, keeping the
                        // database call off the UI thread; the listener is told on the UI thread
                        // afterwards.
                        new Thread(() -> {
                            camera.favorite = true;
                            AtlantaTrafficApplication.getInstance().getDatabase()
                                    .cameraDao().insertOrReplace(camera);
                            // Read once into a local so that N() setting the field to null between
                            // the check and the call cannot cause a null dereference.
                            FavoriteListener listener = favoriteListener;
                            if (listener != null) {
                                CameraListFragment.this.ba().runOnUiThread(() -> listener.onCameraFavorited(camera));
                            }
                        }).start();
                        // Shown at once, before the background write has finished.
                        Toast.makeText(CameraListFragment.this.k(),
                                CameraListFragment.this.a(R.string.added_to_favorites, new Object[]{camera.description}),
                                Toast.LENGTH_SHORT).show();
                        return true;
                    });
                }
            }
        }
    }

}
