/*
 * Gson model for one facet: a key, a display name and its list of values, read only through
 * getters.
 */
package com.zaltafen.app.search.datasource.api.model;

import com.google.gson.annotations.SerializedName;
import com.zaltafen.search.data.model.FacetValuesApiModel;

import java.util.ArrayList;
import java.util.List;

public class FacetApiModel {
    @SerializedName("key")
    private String key;
    @SerializedName("name")
    private String name;
    /**
     * Starts as an empty list, so the field is non-null when the JSON omits values. Gson can call
     * the implicit no-arg constructor, which runs this initializer.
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
