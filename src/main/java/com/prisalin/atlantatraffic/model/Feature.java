/*
 * Gson model for one feature: its geometry, string id and properties each come from the JSON key
 * of the same name.
 */
package com.prisalin.atlantatraffic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feature {

    @SerializedName("geometry")
    @Expose
    public Geometry geometry;

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("properties")
    @Expose
    public FeatureProperties properties;
}
