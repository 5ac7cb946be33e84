// Stand-in for the map utils' cluster renderer (shrunk name b.b.d.a.a.b.f_2): one marker per item, shaped by the a(item, options) hook.
package b.b.d.a.a.b;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.Collection;

public class f_2<T extends ClusterItem> {
    private final GoogleMap map;

    public f_2(Context context, GoogleMap map, ClusterManager<T> manager) {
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
