/*
 * Shows favorite cameras behind a purchase check: a ViewFlipper shows child 1 unless
 * PurchaseChecker reports level 2, and at level 2 it shows child 0 with favorites or child 2
 * without. Creation builds a billing client whose setup and purchase callbacks re-run that choice.
 * The view loads favorites from the database on a background thread and posts them to the UI
 * thread. A tap on a row logs an analytics event and opens the stream screen, while a long press
 * clears the favorite in the database and then removes the row. The parent screen pushes new
 * favorites in through addFavorite.
 */
package com.prisalin.atlantatraffic;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l;

import butterknife.ButterKnife;

import com.android.billingclient.api.d_2;
import com.android.billingclient.api.n;
import com.android.billingclient.api.q;
import com.android.billingclient.api.r;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.prisalin.atlantatraffic.util.PurchaseChecker;
import com.prisalin.atlantatraffic.purchase.PurchaseActivity;

import g.a.b_2;

import java.util.ArrayList;
import java.util.List;

public class FavoritesListFragment extends Fragment implements r, n {
    /**
     * Filled in by the generated binding and null until the view is created.
     */
    ViewFlipper viewFlipper;
    RecyclerView recyclerView;

    /**
     * Created in c, before the view exists, so the background load started during view creation
     * always has an adapter to fill.
     */
    private FavoriteCamerasAdapter adapter;
    private FirebaseAnalytics analytics;
    private SharedPreferences preferences;
    private d_2 billingClient;

    /**
     * Called from the billing callbacks; updateViewState asks PurchaseChecker for the level again
     * when it picks the flipper child.
     */
    private void refreshBillingState() {
        PurchaseChecker.getPurchaseLevel(billingClient);
        updateViewState();
    }


    @Override
    public void c() {
        b_2.a("onBillingServiceDisconnected() called");
        // Reconnects by repeating the call made when the client was built, with this fragment
        // again as the argument.
        billingClient.a(this);
    }

    @Override
    public void a(int responseCode, List<q> purchases) {
        b_2.a("onPurchasesUpdated() called with: responseCode = ["
            + responseCode + "], purchases = ["
            + purchases + "]");

        // Only response code 0 refreshes the view; any other code is just logged.
        if (responseCode == 0) {
            refreshBillingState();
        }
    }

    @Override
    public void a(int responseCode) {
        b_2.a("onBillingSetupFinished() called with: responseCode = [" + responseCode + "]");
        // Setup refreshes whatever the response code, so even a failed setup re-runs the choice
        // with the level PurchaseChecker reports.
        refreshBillingState();
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(k());
        adapter = new FavoriteCamerasAdapter();
        preferences = k().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE);


        d_2.a_2 builder = d_2.a(k());
        // This fragment goes both to the builder and to the client's connection call, matching the
        // two billing interfaces it implements.
        builder.a(this);

        billingClient = builder.a();
        billingClient.a(this);
    }

    public void updateViewState() {
        // Before the view is bound the flipper is null and the call does nothing; loadFavorites
        // runs this again once data arrives.
        if (viewFlipper != null) {
            // Example: at level 2 with no favorites child 2 shows, and with one favorite child 0;
            // level 1 or 0 shows child 1.
            if (PurchaseChecker.getPurchaseLevel(billingClient) == 2) {
                if (adapter.favorites.isEmpty()) {
                    viewFlipper.setDisplayedChild(2);
                } else {
                    viewFlipper.setDisplayedChild(0);
                }
            } else {
                viewFlipper.setDisplayedChild(1);
            }
        }
    }

    public void onFavoritesUpsellClick() {
        Intent intent = new Intent(k(), PurchaseActivity.class);
        a(intent);
    }

    private void loadFavorites(List<Camera> cameras) {
        // The adapter and flipper must only be touched on the UI thread, so the result is posted
        // through the activity; with no activity the loaded list is dropped.
        if (e() != null) {
            e().runOnUiThread(() -> {
                adapter.setFavorites(cameras);
                updateViewState();
            });
        }
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_favorites, container, false);
        ButterKnife.bind(this, root);

        LinearLayoutManager layoutManager = new LinearLayoutManager(k());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.a(new l(k(), layoutManager.J()));
        recyclerView.setAdapter(adapter);

        // The query runs on a new thread to stay off the main thread, and each view creation
        // starts a fresh load that replaces the adapter's contents.
        new Thread(() -> {
            List<Camera> favorites = AtlantaTrafficApplication.getInstance().getDatabase().cameraDao().getFavorites();
            loadFavorites(favorites);
        }).start();

        return root;
    }

    public void onFilterChanged(String filter) {
        // Filters are not applied to favorites.
    }

    public void addFavorite(Camera camera) {
        // Only the in-memory list changes; nothing is written to the database here.
        adapter.addFavorite(camera);
        updateViewState();
    }

    class FavoriteCamerasAdapter extends RecyclerView.a_2<FavoriteCamerasAdapter.CameraViewHolder> {
        /**
         * Read and changed only on the UI thread, through setFavorites, addFavorite and
         * removeFavorite.
         */
        private List<Camera> favorites = new ArrayList<>();

        @Override
        public int getItemCount() {
            return favorites.size();
        }

        @Override
        public CameraViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_camera, parent, false);
            return new CameraViewHolder(root);
        }

        @Override
        public void onBindViewHolder(CameraViewHolder holder, int position) {
            holder.bind(favorites.get(position));
        }

        void setFavorites(List<Camera> cameras) {
            b_2.a("Updating view with: " + cameras.size() + " items");
            // Replaces the contents in place and redraws the whole list.
            favorites.clear();
            favorites.addAll(cameras);
            notifyDataSetChanged();
        }

        public void addFavorite(Camera camera) {
            // New favorites go to the top; a camera already in the list is added again because
            // nothing checks for duplicates.
            favorites.add(0, camera);
            notifyItemInserted(0);
        }

        private void removeFavorite(Camera camera) {
            // indexOf compares with Camera.equals; a camera not found, for example one already
            // removed, changes nothing.
            int index = favorites.indexOf(camera);
            if (index != -1) {
                favorites.remove(index);
                notifyItemRemoved(index);
            }
        }

        class CameraViewHolder extends RecyclerView.w {
            TextView cameraName;
            TextView cameraGroup;
            ImageView highQualityImage;

            CameraViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            void bind(final Camera camera) {
                cameraName.setText(camera.description);
                // Any route containing the substring "null", such as "null" or "I-null", shows the
                // unknown label instead.
                if (camera.route.contains("null")) {
                    cameraGroup.setText(R.string.unknown);
                } else {
                    cameraGroup.setText(camera.route);
                }
                // TextUtils.isEmpty treats both null and "" as no stream, which hides the image.
                if (TextUtils.isEmpty(camera.hlsUrl)) {
                    highQualityImage.setVisibility(View.GONE);
                } else {
                    highQualityImage.setVisibility(View.VISIBLE);
                }

                // The tap logs SELECT_CONTENT with the camera's id, description and route, then
                // puts hlsUrl under "camera_url", the extra the stream activity reads.
                itemView.setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putString(FirebaseAnalytics.Param.ITEM_ID, camera.id);
                    bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, camera.description);
                    bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, camera.route);
                    analytics.a(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

                    Intent intent = new Intent(FavoritesListFragment.this.k(), ExoPlayerCameraStreamActivity.class);
                    intent.putExtra("camera_url", camera.hlsUrl);
                    FavoritesListFragment.this.a(intent);
                });
                itemView.setOnLongClickListener(v -> {
                    // The flag is cleared and saved off the main thread, and the row is removed
                    // only after that write, so the list never drops a row whose update hasn't
                    // run; the toast shows at once, before the write ends.
                    new Thread(() -> {
                        camera.favorite = false;
                        AtlantaTrafficApplication.getInstance().getDatabase()
                            .cameraDao().update(camera);

                        if (FavoritesListFragment.this.e() != null) {
                            FavoritesListFragment.this.e().runOnUiThread(() -> {
                                adapter.removeFavorite(camera);
                                updateViewState();
                            });
                        }
                    }).start();
                    Toast.makeText(FavoritesListFragment.this.k(),
                        FavoritesListFragment.this.a(R.string.removed_from_favorites, camera.description),
                        Toast.LENGTH_SHORT).show();
                    return true;
                });
            }
        }
    }
}
