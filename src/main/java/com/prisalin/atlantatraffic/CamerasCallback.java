/*
 * Turns the camera feed's HTTP reply into stored cameras and a refreshed list. When the response
 * check passes, the body is parsed with Gson as a GeoJSON-style feature collection, and each
 * feature becomes a Camera if it has a description, group name and HLS URL; when none survive, a
 * bundled backup goes through the same conversion. The cameras are written to Room with their
 * favorite flags carried over, the whole table is read back and sorted, and the fragment's handler
 * receives the view update and the last_update time. A failed call or a failing response check
 * instead hides the progress bar and shows cameras_unavailable.
 */
package com.prisalin.atlantatraffic;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonSyntaxException;
import com.prisalin.atlantatraffic.model.Feature;
import com.prisalin.atlantatraffic.model.FeatureCollection;
import com.prisalin.atlantatraffic.model.FeatureProperties;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import g.a.b_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class CamerasCallback implements Callback {
    final CameraListFragment fragment;

    CamerasCallback(CameraListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // View changes run through runOnUiThread and are skipped entirely when fragment.e()
        // returns null; the two log calls happen either way.
        Crashlytics.logException(e);
        b_2.a(e, "Network Error");

        if (fragment.e() != null) {
            fragment.e().runOnUiThread(() -> {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.showError(R.string.cameras_unavailable);
            });
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.u()) {

            // Starting from an empty list means a JSON syntax error leaves zero items, which falls
            // through to the backup load below.
            List<Feature> cameraFeatureCollection = new ArrayList<>();
            try {
                // response.body().string() reads the whole body into memory and can be consumed
                // only once.
                cameraFeatureCollection = fragment.gson.fromJson(response.body().string(), FeatureCollection.class).features;
            } catch (JsonSyntaxException e) {
                Crashlytics.logException(e);
            }

            b_2.a("Got: " + cameraFeatureCollection.size() + " items from network");

            ArrayList<Camera> freshCameras = new ArrayList<>();
            for (Feature atlantaJsonCamera : cameraFeatureCollection) {
                // Both stay -1 unless the geometry holds exactly two entries. GeoJSON puts
                // longitude first, so ["-84.38", "33.74"] gives lon -84.38 and lat 33.74.
                double lat = -1, lon = -1;
                List<String> coordinates = atlantaJsonCamera.geometry.coordinates;
                if (coordinates.size() == 2) {
                    lon = Double.parseDouble(coordinates.get(0));
                    lat = Double.parseDouble(coordinates.get(1));
                }
                FeatureProperties cameraProperties = atlantaJsonCamera.properties;
                String id = atlantaJsonCamera.id;
                // Null parts become the text "null", so subdivision null and roadType "Interstate"
                // give "null - Interstate".
                String groupName = cameraProperties.subdivision + " - " + cameraProperties.roadType;
                String description = cameraProperties.locationDescription;
                String rtmptUrl = cameraProperties.rtmpUrl;
                String hlsUrl = cameraProperties.hlsUrl;
                String routeOrder = cameraProperties.routeOrder;
                String route = cameraProperties.route;

                // Filter out bad camera from data
                if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(hlsUrl)) {
                    // rtmptUrl, route and routeOrder may be null or empty; only the three checked
                    // fields decide whether a camera is kept.
                    freshCameras.add(new Camera(id, description, groupName, rtmptUrl, hlsUrl, routeOrder, route, lat, lon));
                }
            }

            // The backup is read only when no network camera was kept, including after a parse
            // error, and it uses the same coordinate and filter rules. A malformed backup is not
            // caught by the JsonSyntaxException handler above.
            if (freshCameras.isEmpty()) {
                b_2.a("Loading cameras from local backup since we didn't get any good cameras from remote");
                Crashlytics.log("Loading cameras from local backup since we didn't get any good cameras from remote");

                FeatureCollection featureCollection = fragment.gson.fromJson(fragment.readBackupCameras(fragment.k()), FeatureCollection.class);
                for (Feature atlantaJsonCamera : featureCollection.features) {
                    double lat = -1, lon = -1;
                    List<String> coordinates = atlantaJsonCamera.geometry.coordinates;
                    if (coordinates.size() == 2) {
                        lon = Double.parseDouble(coordinates.get(0));
                        lat = Double.parseDouble(coordinates.get(1));
                    }
                    FeatureProperties cameraProperties = atlantaJsonCamera.properties;
                    String id = atlantaJsonCamera.id;
                    String groupName = cameraProperties.subdivision + " - " + cameraProperties.roadType;
                    String description = cameraProperties.locationDescription;
                    String rtmptUrl = cameraProperties.rtmpUrl;
                    String hlsUrl = cameraProperties.hlsUrl;
                    String routeOrder = cameraProperties.routeOrder;
                    String route = cameraProperties.route;

                    // Filter out bad camera from data
                    if (!TextUtils.isEmpty(description) && !TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(hlsUrl)) {
                        freshCameras.add(new Camera(id, description, groupName, rtmptUrl, hlsUrl, routeOrder, route, lat, lon));
                    }
                }
            }

            // insertOrReplace rewrites the whole row by id, so favorite is set on the fresh object
            // before writing for every id that getFavorites() returns. Stored cameras
            // missing from this response are left in place.
            TrafficCamerasDatabase database = AtlantaTrafficApplication.getInstance().getDatabase();
            List<Camera> favorites = database.cameraDao().getFavorites();
            for (Camera freshCamera : freshCameras) {
                boolean wasFavorite = false;
                // Each fresh camera is compared against every favorite, n×m comparisons for n
                // cameras and m favorites, and the scan continues after a match.
                for (Camera favorite : favorites) {
                    if (favorite.id.equals(freshCamera.id)) {
                        wasFavorite = true;
                    }
                }

                // Both branches write the row; a camera that is not a stored favorite keeps
                // whatever favorite value it was built with.
                if (wasFavorite) {
                    freshCamera.favorite = true;
                    database.cameraDao().insertOrReplace(freshCamera);
                } else {
                    database.cameraDao().insertOrReplace(freshCamera);
                }
            }

            // Reading the whole table rather than using freshCameras means cameras stored earlier
            // but absent from this response still appear in the list.
            final List<Camera> allCameras = database.cameraDao().getAll();

            fragment.sortCameras(allCameras);
            fragment.handler.post(() -> {
                fragment.progressBar.setVisibility(View.GONE);
                fragment.searchEditText.setVisibility(View.VISIBLE);
                fragment.adapter.updateCameras(allCameras);
                // last_update holds epoch milliseconds and is written only on this success path,
                // so a failed fetch keeps the previous timestamp.
                fragment.preferences.edit().putLong("last_update", System.currentTimeMillis()).apply();
            });
        } else {
            // Shows the same error as onFailure; on this path nothing is written to the database.
            if (fragment.e() != null) {
                fragment.e().runOnUiThread(() -> {
                    fragment.showError(R.string.cameras_unavailable);
                    fragment.progressBar.setVisibility(View.GONE);
                });
            }

            Crashlytics.log(Log.ERROR, "HTTP", "Response not successful: " + response.r() + " " + response.v());
        }
    }
}
