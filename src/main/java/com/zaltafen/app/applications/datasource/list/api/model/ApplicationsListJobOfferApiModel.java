/*
 * Job offer fields as they appear in the applications list response, read by Gson from the
 * annotated keys with one getter each. It carries the same keys as the detail job offer model
 * except the applications count.
 */
package com.zaltafen.app.applications.datasource.list.api.model;

import com.google.gson.annotations.SerializedName;

public class ApplicationsListJobOfferApiModel {

    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("city")
    private String city;

    @SerializedName("company")
    private String company;

    @SerializedName("logoUrl")
    private String logoUrl;

    public String getCity() {
        return city;
    }

    public String getCode() {
        return code;
    }

    public String getCompany() {
        return company;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getTitle() {
        return title;
    }
}
