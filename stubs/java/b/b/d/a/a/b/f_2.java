// Stand-in for the map utils' cluster renderer (shrunk name b.b.d.a.a.b.f_2): one marker per item, shaped by the a(item, options) hook.
package b.b.d.a.a.b;

import android.content.Context;

import b.b.d.a.a.d_2;

import com.google.android.gms.maps.c_2;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;

import java.util.Collection;

public class f_2<T extends ClusterItem> {
    private final c_2 map;

    public f_2(Context context, c_2 map, d_2<T> manager) {
        this.map = map;
    }

    protected void a(T item, MarkerOptions options) {
    }

    public void render(Collection<T> items) {
        map.clear();
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
            a(item, options);
            map.addMarker(options).setTag(item);
        }
    }
}
