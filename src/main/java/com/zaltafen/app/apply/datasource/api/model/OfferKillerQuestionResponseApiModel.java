package com.zaltafen.app.apply.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Chosen option of a killer question, sent with an application.
 */
public class OfferKillerQuestionResponseApiModel {

    /**
     * Gson reads and writes these fields under their SerializedName keys, so renaming a Java field
     * leaves the JSON unchanged.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("answerId")
    private String answerId;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAnswerId() {
        return answerId;
    }

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
