// Stand-in for the map utils' cluster manager under its full name; the code is in b.b.d.a.a.d_2.
package com.google.maps.android.clustering;

import android.content.Context;

import com.google.android.gms.maps.c_2;

public class ClusterManager<T extends ClusterItem> extends b.b.d.a.a.d_2<T> {
    public ClusterManager(Context context, c_2 map) {
        super(context, map);
    }
}
