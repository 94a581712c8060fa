/*
 * Response from applying to an offer, read by Gson into private fields; the class exposes no
 * getters for them.
 */
package com.zaltafen.app.apply.datasource.api.model;

import com.google.gson.annotations.SerializedName;

public class OfferApplyResponseApiModel {

    @SerializedName("cv")
    private String cv;

    @SerializedName("code")
    private String code;

    @SerializedName("date")
    private String date;

    @SerializedName("eventsReadPending")
    private int eventsReadPending;

    @SerializedName("hasCoverLetter")
    private boolean hasCoverLetter;


}
