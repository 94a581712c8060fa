/*
 * Holds one facet read by Gson from the JSON fields key, name and values, and exposes each through
 * a getter.
 */
package com.zaltafen.search.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FacetApiModel {

    @SerializedName("key")
    private String key;

    @SerializedName("name")
    private String name;

    /**
     * Starts as an empty list, so a facet whose JSON has no values field still returns a list.
     * getValues returns this same list, not a copy, so callers that change it change the model.
     */
    @SerializedName("values")
    private final List<FacetValuesApiModel> values = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<FacetValuesApiModel> getValues() {
        return values;
    }
}
