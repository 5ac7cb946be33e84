// Stand-in for the map utils' cluster manager (shrunk name b.b.d.a.a.d_2, also ClusterManager): keeps the items, draws each as one marker (no clustering).
package b.b.d.a.a;

import android.content.Context;
import android.view.View;

import b.b.d.a.a.b.f_2;

import com.google.android.gms.maps.c_2;
import com.google.maps.android.clustering.ClusterItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class d_2<T extends ClusterItem> implements c_2.b_2, c_2.d_2, c_2.c_3 {
    private final List<T> items = new ArrayList<>();
    private f_2<T> renderer;
    private OnClusterItemClickListener<T> itemClickListener;

    public d_2(Context context, c_2 map) {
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
