/*
 * Holds the job offer nested in an application detail, read by Gson from the annotated keys, with
 * each field exposed through a read-only getter.
 */
package com.zaltafen.app.applications.datasource.detail.api.model;

import com.google.gson.annotations.SerializedName;

public class ApplicationJobOfferApiModel {

    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("city")
    private String city;

    @SerializedName("company")
    private String company;

    /**
     * A primitive int, so it reads as 0 when the key is absent and a missing count cannot be told
     * apart from zero.
     */
    @SerializedName("applications")
    private int applications;

    @SerializedName("logoUrl")
    private String logoUrl;

    public int getApplications() {
        return applications;
    }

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
