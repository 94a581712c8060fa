package com.zaltafen.app.signuppreferences.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of the request that saves the search preferences given at signup.
 */
public class SignupPrefecencesApiRequestModel {

    @SerializedName("keyword")
    private String keyword;

    /**
     * Provinces are sent as keys in a plain string list.
     */
    @SerializedName("provinces")
    private List<String> provinces;

    /**
     * This is a primitive boolean, so the body always carries createAlert, as false when it was
     * never set.
     */
    @SerializedName("createAlert")
    private boolean createAlert;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setProvinces(List<String> provinces) {
        this.provinces = provinces;
    }

    public void setCreateAlert(boolean createAlert) {
        this.createAlert = createAlert;
    }
}
