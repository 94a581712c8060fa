package com.zaltafen.app.apply.domain.model;

/**
 * Answer the candidate gave to one question of an offer; NO_ANSWER stands for none stored.
 */
public class SavedAnswer {

    /**
     * One shared instance with every field null. The class has setters, so a change to it would
     * alter the marker for every caller. Compare it by reference, since equals is not overridden.
     */
    public static final SavedAnswer NO_ANSWER = new SavedAnswer();

    private String offerCode;
    private String questionId;
    private String answer;
    private String type;

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
