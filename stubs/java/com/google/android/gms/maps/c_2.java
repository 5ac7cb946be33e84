// Stand-in for the Maps SDK's map (shrunk name c_2, also GoogleMap): keeps the camera and shows markers as tappable child views of its MapView.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class c_2 {
    private final MapView view;
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0);
    private b_2 idleListener;
    private d_2 markerListener;

    c_2(MapView view) {
        this.view = view;
    }

    static void log(String message) {
        Log.i("GoogleMap", message);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void a(CameraUpdate update) {
        camera = update.position;
        log("camera " + camera);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (idleListener != null) idleListener.onCameraIdle();
        });
    }

    public void a(boolean enabled) {
        log("my location " + enabled);
    }

    public void b(boolean enabled) {
        log("b " + enabled);
    }

    public void a(b_2 listener) {
        idleListener = listener;
    }

    public void a(d_2 listener) {
        markerListener = listener;
    }

    // This map shows no info windows, so the listener is never called.
    public void a(c_3 listener) {
    }

    public View addMarker(MarkerOptions options) {
        ImageView marker = new ImageView(view.getContext());
        if (options.getIcon() != null) marker.setImageResource(options.getIcon().resId);
        marker.setContentDescription(options.getTitle());
        marker.setOnClickListener(v -> markerListener.onMarkerClick(v));
        view.addView(marker);
        log("marker " + options.getTitle() + " at " + options.getPosition());
        return marker;
    }

    public void clear() {
        view.removeAllViews();
    }

    public interface b_2 {
        void onCameraIdle();
    }

    public interface d_2 {
        void onMarkerClick(View marker);
    }

    public interface c_3 {
    }
}
