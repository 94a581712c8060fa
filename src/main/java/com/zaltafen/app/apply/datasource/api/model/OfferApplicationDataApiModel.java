/*
 * Application requirements for an offer as Gson reads them: the open and killer question lists, a
 * cdCv flag and the legal conditions text, each with a read-only getter.
 */
package com.zaltafen.app.apply.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferApplicationDataApiModel {

    @SerializedName("openQuestions")
    private List<OfferQuestionApiModel> openQuestions;

    @SerializedName("killerQuestions")
    private List<OfferQuestionApiModel> killerQuestions;

    /**
     * Initialized to false, so it stays false when the key is absent from the JSON.
     */
    @SerializedName("cdCv")
    private boolean cdCv = false;

    @SerializedName("legalConditions")
    private String legalConditions;

    public List<OfferQuestionApiModel> getOpenQuestions() {
        return openQuestions;
    }

    public List<OfferQuestionApiModel> getKillerQuestions() {
        return killerQuestions;
    }

    public boolean isCdCv() {
        return cdCv;
    }

    public String getLegalConditions() {
        return legalConditions;
    }
}
