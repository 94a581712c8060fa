/*
 * Mutable holder for one CV as the domain layer delivers it. It carries an identifying code, the
 * last update time, personal data and future-job preferences, and lists of education, experience,
 * language and skill entries. It also holds an advertisement segment and four completion flags.
 * Setters assign directly and getters return the stored references, with no validation or copying.
 * Reference fields stay null until set, and the flags default to false.
 */
package com.zaltafen.app.cv.domain.model;

import java.util.Date;
import java.util.List;

public class CVModel {

	private String cvcode;
	private Date lastCVUpdate;
	private CVPersonalDataModel cvPersonalDataModel;
	private CVFutureJobModel cvFutureJobModel;
	/**
	 * Section lists. Any of them may be null. CVController leaves the matching view section unset
	 * in that case, except the future-job model, which it reads directly.
	 */
	private List<CVEducationModel> cvEducationModels;
	private List<CVExperienceModel> cvExperienceModels;
	private List<CvLanguage> cvLanguages;
	private List<CVSkillModel> cvSkillsModel;
	private String advertisementSegment;

	/**
	 * Completion flags read by CVController. Personal data, experiences and studies, checked in
	 * that order, decide whether the CV is shown or the user is sent back to a sign-up step. The
	 * future-job flag is only copied into the view model.
	 */
	private boolean hasStudiesCompleted;
	private boolean hasExperiencesCompleted;
	private boolean hasPersonalDataCompleted;
	private boolean hasFutureJobCompleted;

	public String getCvcode() {
		return cvcode;
	}

	public void setCvcode(String cvcode) {
		this.cvcode = cvcode;
	}

	public Date getLastCVUpdate() {
		return lastCVUpdate;
	}

	public void setLastCVUpdate(Date lastCVUpdate) {
		this.lastCVUpdate = lastCVUpdate;
	}

	public CVPersonalDataModel getCvPersonalDataModel() {
		return cvPersonalDataModel;
	}

	public void setCvPersonalDataModel(CVPersonalDataModel cvPersonalDataModel) {
		this.cvPersonalDataModel = cvPersonalDataModel;
	}

	public CVFutureJobModel getCvFutureJobModel() {
		return cvFutureJobModel;
	}

	public void setCvFutureJobModel(CVFutureJobModel cvFutureJobModel) {
		this.cvFutureJobModel = cvFutureJobModel;
	}

	public List<CVEducationModel> getCvEducationModels() {
		return cvEducationModels;
	}

	public void setCvEducationModels(List<CVEducationModel> cvEducationModels) {
		this.cvEducationModels = cvEducationModels;
	}

	public List<CVExperienceModel> getCvExperienceModels() {
		return cvExperienceModels;
	}

	public void setCvExperienceModels(List<CVExperienceModel> cvExperienceModels) {
		this.cvExperienceModels = cvExperienceModels;
	}

	public List<CvLanguage> getCvLanguages() {
		return cvLanguages;
	}

	public void setCvLanguages(List<CvLanguage> cvLanguages) {
		this.cvLanguages = cvLanguages;
	}

	public List<CVSkillModel> getCvSkillsModel() {
		return cvSkillsModel;
	}

	public void setCvSkillsModel(List<CVSkillModel> cvSkillsModel) {
		this.cvSkillsModel = cvSkillsModel;
	}

	public boolean isHasStudiesCompleted() {
		return hasStudiesCompleted;
	}

	public void setHasStudiesCompleted(boolean hasStudiesCompleted) {
		this.hasStudiesCompleted = hasStudiesCompleted;
	}

	public boolean isHasExperiencesCompleted() {
		return hasExperiencesCompleted;
	}

	public void setHasExperiencesCompleted(boolean hasExperiencesCompleted) {
		this.hasExperiencesCompleted = hasExperiencesCompleted;
	}

	public boolean isHasPersonalDataCompleted() {
		return hasPersonalDataCompleted;
	}

	public void setHasPersonalDataCompleted(boolean hasPersonalDataCompleted) {
		this.hasPersonalDataCompleted = hasPersonalDataCompleted;
	}

	public boolean isHasFutureJobCompleted() {
		return hasFutureJobCompleted;
	}

	public void setHasFutureJobCompleted(boolean hasFutureJobCompleted) {
		this.hasFutureJobCompleted = hasFutureJobCompleted;
	}

	public String getAdvertisementSegment() {
		return advertisementSegment;
	}

	public void setAdvertisementSegment(String advertisementSegment) {
		this.advertisementSegment = advertisementSegment;
	}

	public void setCvText(String data) {
	}
}
