/*
 * Supplies marker options for camera cluster items on the map, handing the context, map and
 * cluster manager straight to the superclass and overriding only how each item's marker is set up.
 */
package com.prisalin.atlantatraffic;

import android.content.Context;

import b.b.d.a.a.b.f_2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;

public class CameraMarkerRenderer extends f_2<MapFragment.CameraClusterItem> {

    public CameraMarkerRenderer(Context context, GoogleMap map,
                                ClusterManager<MapFragment.CameraClusterItem> clusterManager) {
        super(context, map, clusterManager);
    }

    @Override
    protected void a(MapFragment.CameraClusterItem item, MarkerOptions markerOptions) {
        // The item is never read, so every camera marker receives the same circle drawable
        // whichever camera it stands for.
        markerOptions.a(com.google.android.gms.maps.model.b_2.a(R.drawable.ic_cctv_circle_60dp));
    }
}
