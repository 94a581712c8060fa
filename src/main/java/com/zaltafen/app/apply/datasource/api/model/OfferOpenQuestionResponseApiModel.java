package com.zaltafen.app.apply.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to an open question, sent with an application.
 */
public class OfferOpenQuestionResponseApiModel {

    /**
     * An unset id is sent as 0, because a long field can never be null.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("answer")
    private String answer;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
