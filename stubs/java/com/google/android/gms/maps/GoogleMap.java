// Stand-in for the Maps SDK's map under its full name; the code is in c_2.
package com.google.android.gms.maps;

public final class GoogleMap extends c_2 {
    GoogleMap(MapView view) {
        super(view);
    }
}
