/*
 * Aggregates what a CV screen shows: a code and update date, a personal-data section, lists of
 * experience, education, language and skill entries, extra data held as a domain model, future-job
 * preferences, and flags for completed sections and an update-date button. It is a plain holder:
 * setters store the given references as they are, and getters return them. Nothing keeps the flags
 * in step with the sections, so callers must set both.
 */
package com.zaltafen.app.cvlegacy.view.model;

import com.zaltafen.cvlegacy.domain.model.CVMoreDataModel;

import java.util.List;

public class CVUiModel {

    private String cvCode;

    /**
     * The date is kept as a preformatted String; this class does no parsing, comparison or
     * ordering of it.
     */
    private String cvUpdateDate;

    private CVPersonalDataUiModel cvPersonalDataUiModel;

    /**
     * This is null until set. The setter keeps the caller's list itself, so later changes to that
     * list also show through the getter.
     */
    private List<CVExperienceDataUiModel> cvExperienceDataUiModelList;

    private List<CVEducationDataUiModel> cvEducationDataUiModelList;

    private List<CvLanguageUiModel> cvLanguagesList;

    private List<CVSkillDataUiModel> cvSkillsList;

    /**
     * Unlike the other sections, this is typed as a domain model rather than a UI model, and it is
     * stored and returned exactly as given.
     */
    private CVMoreDataModel cvMoreDataModel;

    private CVFutureJobDataUiModel cvFutureJobDataUiModel;

    /**
     * Primitive flags default to false, so a section counts as incomplete until its setter is
     * called with true.
     */
    private boolean cvHasStudiesCompleted;

    private boolean cvHasExperiencesCompleted;

    private boolean cvHasPersonalDataCompleted;

    private boolean cvHasFutureJobCompleted;

    private boolean cvHasUpdateCvDateButton;

    public String getCvCode() {
        return cvCode;
    }

    public void setCvCode(String cvCode) {
        this.cvCode = cvCode;
    }

    public String getCvUpdateDate() {
        return cvUpdateDate;
    }

    public void setCvUpdateDate(String cvUpdateDate) {
        this.cvUpdateDate = cvUpdateDate;
    }

    public CVPersonalDataUiModel getCvPersonalDataUiModel() {
        return cvPersonalDataUiModel;
    }

    public void setCvPersonalDataUiModel(CVPersonalDataUiModel cvPersonalDataUiModel) {
        this.cvPersonalDataUiModel = cvPersonalDataUiModel;
    }

    public List<CVExperienceDataUiModel> getCvExperienceDataUiModelList() {
        return cvExperienceDataUiModelList;
    }

    public void setCvExperienceDataUiModelList(
            List<CVExperienceDataUiModel> cvExperienceDataUiModelList) {
        this.cvExperienceDataUiModelList = cvExperienceDataUiModelList;
    }

    public List<CVEducationDataUiModel> getCvEducationDataUiModelList() {
        return cvEducationDataUiModelList;
    }

    public void setCvEducationDataUiModelList(
            List<CVEducationDataUiModel> cvEducationDataUiModelList) {
        this.cvEducationDataUiModelList = cvEducationDataUiModelList;
    }

    public List<CvLanguageUiModel> getCvLanguagesList() {
        return cvLanguagesList;
    }

    public void setCvLanguagesList(
            List<CvLanguageUiModel> cvLanguagesList) {
        this.cvLanguagesList = cvLanguagesList;
    }

    public List<CVSkillDataUiModel> getCvSkillsList() {
        return cvSkillsList;
    }

    public void setCvSkillsList(List<CVSkillDataUiModel> cvSkillsList) {
        this.cvSkillsList = cvSkillsList;
    }

    public CVMoreDataModel getCvMoreDataModel() {
        return cvMoreDataModel;
    }

    public void setCvMoreDataModel(CVMoreDataModel cvMoreDataModel) {
        this.cvMoreDataModel = cvMoreDataModel;
    }

    /**
     * May be null when no future-job data was set; cvHasFutureJobCompleted is stored separately
     * and is not derived from this field.
     */
    public CVFutureJobDataUiModel getCvFutureJobDataUiModel() {
        return cvFutureJobDataUiModel;
    }

    public void setCvFutureJobDataUiModel(CVFutureJobDataUiModel cvFutureJobDataUiModel) {
        this.cvFutureJobDataUiModel = cvFutureJobDataUiModel;
    }

    public void setCvHasStudiesCompleted(boolean cvHasStudiesCompleted) {
        this.cvHasStudiesCompleted = cvHasStudiesCompleted;
    }

    public void setCvHasExperiencesCompleted(boolean cvHasExperiencesCompleted) {
        this.cvHasExperiencesCompleted = cvHasExperiencesCompleted;
    }

    public void setCvHasPersonalDataCompleted(boolean cvHasPersonalDataCompleted) {
        this.cvHasPersonalDataCompleted = cvHasPersonalDataCompleted;
    }

    public boolean isCvHasFutureJobCompleted() {
        return cvHasFutureJobCompleted;
    }

    public void setCvHasFutureJobCompleted(boolean cvHasFutureJobCompleted) {
        this.cvHasFutureJobCompleted = cvHasFutureJobCompleted;
    }

    public boolean isCvHasUpdateCvDateButton() {
        return cvHasUpdateCvDateButton;
    }

    public void setCvHasUpdateCvDateButton(boolean cvHasUpdateCvDateButton) {
        this.cvHasUpdateCvDateButton = cvHasUpdateCvDateButton;
    }
}
