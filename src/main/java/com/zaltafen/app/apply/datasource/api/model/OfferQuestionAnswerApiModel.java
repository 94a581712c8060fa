package com.zaltafen.app.apply.datasource.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a question's answers list: a long id and its text, read by Gson and exposed
 * read-only.
 */
public class OfferQuestionAnswerApiModel {

    @SerializedName("id")
    private long id;

    @SerializedName("answer")
    private String answer;

    public long getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }
}
