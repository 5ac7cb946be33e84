/*
 * Plain data holder for one camera: its id, description, group, two stream URLs, route data, a
 * favorite flag and a position. The fields are public and mutable and are read directly by the
 * rest of the app.
 */
package com.prisalin.atlantatraffic;

/**
 * One traffic camera, as stored in the Camera table; field order follows the constructor call in
 * CameraDaoImpl.
 */
public class Camera {
    public String id;
    public String description;
    public String groupName;
    public String rtmptUrl;
    public String hlsUrl;
    public String routeOrder;
    public String route;
    /**
     * The constructor does not set this flag, so it starts false for every new Camera.
     */
    public boolean favorite;
    /**
     * The tests expect -1 here for a camera stored without a usable position, for longitude as
     * well.
     */
    public double latitude;
    public double longitude;

    public Camera(String id, String description, String groupName, String rtmptUrl, String hlsUrl,
                  String routeOrder, String route, double latitude, double longitude) {
        this.id = id;
        this.description = description;
        this.groupName = groupName;
        this.rtmptUrl = rtmptUrl;
        this.hlsUrl = hlsUrl;
        this.routeOrder = routeOrder;
        this.route = route;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
