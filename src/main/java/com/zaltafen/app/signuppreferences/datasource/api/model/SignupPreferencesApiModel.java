package com.zaltafen.app.signuppreferences.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The search preferences as the server stored them.
 */
public class SignupPreferencesApiModel {

    @SerializedName("keyword")
    private String keyword;

    /**
     * This is null when the response has no provinces key.
     */
    @SerializedName("provinces")
    private List<String> provinces;

    /**
     * This is a primitive, so a missing createAlert in the response reads as false.
     */
    @SerializedName("createAlert")
    private boolean createAlert;

    public String getKeyword() {
        return keyword;
    }

    public List<String> getProvinces() {
        return provinces;
    }

    public boolean isCreateAlert() {
        return createAlert;
    }
}
