/*
 * Gson model for a feature's descriptive fields, all kept as strings. The JSON names are
 * snake_case or upper case, so each field maps its key explicitly.
 */
package com.prisalin.atlantatraffic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeatureProperties {

    @SerializedName("subdivision")
    @Expose
    public String subdivision;

    @SerializedName("road_type")
    @Expose
    public String roadType;

    @SerializedName("route_order")
    @Expose
    public String routeOrder;

    @SerializedName("route")
    @Expose
    public String route;

    @SerializedName("location_description")
    @Expose
    public String locationDescription;

    /**
     * The upper-case keys "RTMPT" and "HLS" map to rtmpUrl and hlsUrl.
     */
    @SerializedName("RTMPT")
    @Expose
    public String rtmpUrl;

    @SerializedName("HLS")
    @Expose
    public String hlsUrl;

}
