// Stand-in for the Maps SDK's MapView: a FrameLayout holding one map, whose camera survives saved state; it lays the map's markers out
// where the camera puts them.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.layoutMarkers(right - left, bottom - top);
    }

    public void a(Bundle savedState) {
        GoogleMap.log("onCreate");
        double[] camera = savedState == null ? null : savedState.getDoubleArray("camera");
        if (camera != null) map.camera = new CameraPosition(new LatLng(camera[0], camera[1]), (float) camera[2]);
    }

    public void b(Bundle outState) {
        CameraPosition camera = map.camera;
        outState.putDoubleArray("camera", new double[]{camera.target.latitude, camera.target.longitude, camera.zoom});
    }

    public void a() {
        GoogleMap.log("onDestroy");
        map.clear();
    }

    /**
     * This and the four calls after it only log; the Maps SDK's MapView needs them forwarded to
     * run, while this map works without them.
     */
    public void b() {
        GoogleMap.log("onLowMemory");
    }

    public void c() {
        GoogleMap.log("onPause");
    }

    public void d() {
        GoogleMap.log("onResume");
    }

    public void e() {
        GoogleMap.log("onStart");
    }

    public void f() {
        GoogleMap.log("onStop");
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
