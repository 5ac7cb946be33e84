// Stand-in for the Maps SDK's marker icon factory and descriptor (shrunk name b_2): an icon from a drawable resource.
package com.google.android.gms.maps.model;

public final class b_2 {
    public final int resId;

    private b_2(int resId) {
        this.resId = resId;
    }

    public static b_2 a(int resId) {
        return new b_2(resId);
    }
}
