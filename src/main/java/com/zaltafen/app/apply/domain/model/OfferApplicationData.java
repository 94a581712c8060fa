package com.zaltafen.app.apply.domain.model;

import java.util.List;

/**
 * Questions and legal notice of an offer application form.
 */
public class OfferApplicationData {

    /**
     * The list may mix Question subtypes such as KillerQuestion, so check the runtime type before
     * casting.
     */
    private List<Question> questions;
    private LegalNotice legalNotice;

    public List<Question> getQuestions() {
        return questions;
    }

    public void setQuestions(List<Question> questions) {
        this.questions = questions;
    }

    public LegalNotice getLegalNotice() {
        return legalNotice;
    }

    public void setLegalNotice(LegalNotice legalNotice) {
        this.legalNotice = legalNotice;
    }
}
