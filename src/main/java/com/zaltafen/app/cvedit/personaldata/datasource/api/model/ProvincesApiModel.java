/*
 * Gson-bound response body whose provinces field is filled from the JSON key "provinces".
 */
package com.zaltafen.app.cvedit.personaldata.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import com.zaltafen.province.data.model.ProvinceApiModel;

import java.util.ArrayList;
import java.util.List;

public class ProvincesApiModel {
    @SerializedName("provinces")
    private List<ProvinceApiModel> provinces;

    /**
     * Starts with an empty list so getProvinces is non-null when the object is built directly
     * rather than by Gson.
     */
    public ProvincesApiModel() {
        provinces = new ArrayList<>();
    }

    public List<ProvinceApiModel> getProvinces() {
        return provinces;
    }
}
