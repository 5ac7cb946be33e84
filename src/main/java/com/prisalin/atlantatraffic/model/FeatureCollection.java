/*
 * Gson model for the top-level object; features stays null when the JSON has no "features" key.
 */
package com.prisalin.atlantatraffic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeatureCollection {

    @SerializedName("features")
    @Expose
    public List<Feature> features = null;
}
