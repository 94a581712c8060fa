package com.zaltafen.app.apply.domain.model;

/**
 * Question of an offer application; two questions are equal when their ids are.
 */
public class Question {

    private String id;
    private String offerCode;
    private String question;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    @Override
    public boolean equals(Object o) {
        // Only id counts. Two questions with the same id are equal even across offers or subtypes,
        // and two null ids are equal too.
        return o instanceof Question && java.util.Objects.equals(id, ((Question) o).id);
    }

    @Override
    public int hashCode() {
        // This matches equals; a null id hashes to 0.
        return java.util.Objects.hashCode(id);
    }
}
