/*
 * Mutable holder for one application to an offer: the offer and CV codes, a cover letter, saved
 * answers split into killer and open lists, and consent flags. OfferApplicationValidator loops
 * over both answer lists, so they must be set to non-null lists before validation.
 * NO_OFFER_APPLICATION is a single shared instance with every field left at its default (nulls and
 * a zero count). Because setters exist, changing that instance changes it for everyone who reads
 * it.
 */
package com.zaltafen.app.apply.domain.model;

import java.util.List;

public class OfferApplication {

    public static final OfferApplication NO_OFFER_APPLICATION = new OfferApplication();

    private String offerCode;
    private String cvCode;
    private String personalCvId;
    private int personalCvCount;
    private LegacyCoverLetter coverLetter;
    private List<SavedAnswer> killerQuestions;
    private List<SavedAnswer> openQuestions;
    /**
     * Boxed Boolean, so null is possible alongside true and false; callers unboxing isCedeCv()
     * must handle null.
     */
    private Boolean cedeCv;
    private Boolean allowCompetenciesReport;

    public String getOfferCode() {
        return offerCode;
    }

    public void setOfferCode(String offerCode) {
        this.offerCode = offerCode;
    }

    public String getCvCode() {
        return cvCode;
    }

    public void setCvCode(String cvCode) {
        this.cvCode = cvCode;
    }

    public LegacyCoverLetter getCoverLetter() {
        return coverLetter;
    }

    public void setCoverLetter(LegacyCoverLetter coverLetter) {
        this.coverLetter = coverLetter;
    }

    public List<SavedAnswer> getKillerQuestions() {
        return killerQuestions;
    }

    public void setKillerQuestions(List<SavedAnswer> killerQuestions) {
        this.killerQuestions = killerQuestions;
    }

    public List<SavedAnswer> getOpenQuestions() {
        return openQuestions;
    }

    public void setOpenQuestions(List<SavedAnswer> openQuestions) {
        this.openQuestions = openQuestions;
    }

    public Boolean isCedeCv() {
        return cedeCv;
    }

    public void setCedeCv(Boolean cedeCv) {
        this.cedeCv = cedeCv;
    }

    public String getPersonalCvId() {
        return personalCvId;
    }

    public void setPersonalCvId(String personalCvId) {
        this.personalCvId = personalCvId;
    }

    public int getPersonalCvCount() {
        return personalCvCount;
    }

    public void setPersonalCvCount(int personalCvCount) {
        this.personalCvCount = personalCvCount;
    }

    public Boolean getAllowCompetenciesReport() {
        return allowCompetenciesReport;
    }

    public void setAllowCompetenciesReport(Boolean allowCompetenciesReport) {
        this.allowCompetenciesReport = allowCompetenciesReport;
    }
}
