// Stand-in for the Maps SDK's marker options: position, title and icon (a(icon)).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private String title;
    /**
     * Unset, the marker is blank; the Maps SDK draws a default pin.
     */
    private b_2 icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions a(b_2 icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public b_2 getIcon() {
        return icon;
    }
}
