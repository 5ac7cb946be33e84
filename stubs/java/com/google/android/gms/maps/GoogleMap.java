// Stand-in for the Maps SDK's GoogleMap: keeps the camera and shows markers as tappable child views of its
// MapView, each the icon's size and centred where a plain Web Mercator projection of the camera puts it. No map tiles are drawn.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.HashMap;
import java.util.Map;

public final class GoogleMap {
    private final MapView view;
    CameraPosition camera = new CameraPosition(new LatLng(0, 0), 0);
    private b_2 idleListener;
    private d_2 markerListener;
    private final Map<View, LatLng> markers = new HashMap<>();

    GoogleMap(MapView view) {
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
        view.requestLayout();
        // Only this call fires camera idle here; the Maps SDK also fires it after the user pans or
        // zooms.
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
        markers.put(marker, options.getPosition());
        view.addView(marker, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        log("marker " + options.getTitle() + " at " + options.getPosition());
        return marker;
    }

    public void clear() {
        markers.clear();
        view.removeAllViews();
    }

    /** Centres each marker on its position: the world is 256 dp wide at zoom 0, and the camera target is at the view's centre. */
    void layoutMarkers(int width, int height) {
        double scale = 256 * Math.pow(2, camera.zoom) * view.getResources().getDisplayMetrics().density;
        double[] target = project(camera.target);
        for (Map.Entry<View, LatLng> entry : markers.entrySet()) {
            View marker = entry.getKey();
            double[] point = project(entry.getValue());
            // Longitude does not wrap: a marker at 179 with the camera at -179 lands nearly a
            // world width away, where the Maps SDK draws it nearby.
            int left = (int) Math.round(width / 2.0 + (point[0] - target[0]) * scale - marker.getMeasuredWidth() / 2.0);
            // The icon's centre goes on the position; the Maps SDK's default anchor puts the
            // icon's bottom centre there.
            int top = (int) Math.round(height / 2.0 + (point[1] - target[1]) * scale - marker.getMeasuredHeight() / 2.0);
            marker.layout(left, top, left + marker.getMeasuredWidth(), top + marker.getMeasuredHeight());
        }
    }

    /** Web Mercator: x and y from 0 to 1 across the world, y growing southwards. */
    private static double[] project(LatLng position) {
        double sin = Math.sin(Math.toRadians(position.latitude));
        return new double[]{position.longitude / 360 + 0.5, 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)};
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
