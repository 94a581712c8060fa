/*
 * Request body for applying to an offer, built through setters and written out by Gson under the
 * annotated keys; it has no getters. Killer and open question answers travel as two separate lists
 * of response models.
 */
package com.zaltafen.app.apply.datasource.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferApplyRequestApiModel {

    @SerializedName("curriculumCode")
    private String curriculumCode;

    @SerializedName("personalCvId")
    private String personalCvId;

    /**
     * A primitive, so it is always written, as false when setCdCv is never called.
     */
    @SerializedName("cdCv")
    private boolean cdCv;

    @SerializedName("coverLetter")
    private CoverLetterApiModel coverLetter;

    @SerializedName("offerKillerQuestions")
    private List<OfferKillerQuestionResponseApiModel> offerKillerQuestions;

    @SerializedName("offerOpenQuestions")
    private List<OfferOpenQuestionResponseApiModel> offerOpenQuestions;

    /**
     * A boxed Boolean, so it stays null when never set; Gson by default leaves null fields out of
     * its JSON, so the key is then omitted, as it is for any other field left null.
     */
    @SerializedName("allowCompetenciesReport")
    private Boolean allowCompetenciesReport;

    public void setOfferKillerQuestions(List<OfferKillerQuestionResponseApiModel> offerKillerQuestions) {
        this.offerKillerQuestions = offerKillerQuestions;
    }

    public void setCurriculumCode(String curriculumCode) {
        this.curriculumCode = curriculumCode;
    }

    public void setOfferOpenQuestions(List<OfferOpenQuestionResponseApiModel> offerOpenQuestions) {
        this.offerOpenQuestions = offerOpenQuestions;
    }

    public void setCoverLetter(CoverLetterApiModel coverLetter) {
        this.coverLetter = coverLetter;
    }

    public void setCdCv(boolean cdCv) {
        this.cdCv = cdCv;
    }

    public void setPersonalCvId(String personalCvId) {
        this.personalCvId = personalCvId;
    }

    public void setAllowCompetenciesReport(Boolean allowCompetenciesReport) {
        this.allowCompetenciesReport = allowCompetenciesReport;
    }
}
