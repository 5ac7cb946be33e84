/*
 * Gson model of a geometry, with each coordinate kept as a string.
 */
package com.prisalin.atlantatraffic.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Geometry {

    @SerializedName("coordinates")
    @Expose
    public List<String> coordinates;
}
