package com.zaltafen.app.offerreport.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the legacy offer report request: the chosen reason key and the user's text.
 */
public class OfferReportApiModel {
    /**
     * The SerializedName values are the JSON keys, so renaming the fields leaves the request body
     * unchanged.
     */
    @SerializedName("reportKey")
    private final String reportKey;
    @SerializedName("reportText")
    private final String reportText;

    public OfferReportApiModel(String reportKey, String reportText) {
        this.reportKey = reportKey;
        this.reportText = reportText;
    }
}
