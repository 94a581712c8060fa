/*
 * One offer question as Gson reads it: its text, a long id and a nested list of answer entries.
 * The same model fills both the open and killer question lists.
 */
package com.zaltafen.app.apply.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferQuestionApiModel {

    @SerializedName("question")
    private String question;

    @SerializedName("id")
    private long id;

    @SerializedName("answers")
    private List<OfferQuestionAnswerApiModel> answers;

    public String getQuestion() {
        return question;
    }

    public long getId() {
        return id;
    }

    public List<OfferQuestionAnswerApiModel> getAnswers() {
        return answers;
    }
}
