// Stand-in for the map utils' ClusterManager: keeps the items, draws each as one marker (no clustering).
package com.google.maps.android.clustering;

import android.content.Context;
import android.view.View;

import b.b.d.a.a.b.f_2;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClusterManager<T extends ClusterItem> implements GoogleMap.b_2, GoogleMap.d_2, GoogleMap.c_3 {
    private final List<T> items = new ArrayList<>();
    private f_2<T> renderer;
    private OnClusterItemClickListener<T> itemClickListener;

    public ClusterManager(Context context, GoogleMap map) {
        renderer = new f_2<>(context, map, this);
    }

    public void a(T item) {
        items.add(item);
    }

    public void a(Collection<T> items) {
        this.items.addAll(items);
    }

    public void a() {
        items.clear();
    }

    /**
     * Clears the whole map first, so markers added outside this manager go too, unlike the map
     * utils, which remove only their own.
     */
    public void b() {
        renderer.render(items);
    }

    public Store<T> c() {
        return () -> new ArrayList<>(items);
    }

    public void a(f_2<T> renderer) {
        this.renderer = renderer;
    }

    public void a(OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void onCameraIdle() {
        b();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onMarkerClick(View marker) {
        itemClickListener.onClusterItemClick((T) marker.getTag());
    }

    public interface Store<T> {
        Collection<T> a();
    }

    public interface OnClusterItemClickListener<T> {
        void onClusterItemClick(T item);
    }
}
