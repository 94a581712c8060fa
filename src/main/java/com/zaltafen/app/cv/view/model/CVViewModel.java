/*
 * Mutable aggregate of everything a CV screen needs: the CV code and update date, the
 * personal-data model, lists of experience, education, language and skill entries, an extra-data
 * model, the future-job model, and two display flags. It only stores and returns what callers set
 * and computes nothing itself. Sections come from different layers (UI models, a domain model and
 * view models), so building one means mapping each section before setting it.
 */
package com.zaltafen.app.cv.view.model;

import com.zaltafen.app.cvlegacy.view.model.CVEducationDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVExperienceDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVPersonalDataUiModel;
import com.zaltafen.app.cvlegacy.view.model.CVSkillDataUiModel;

import com.zaltafen.app.cv.domain.model.CVMoreDataModel;

import java.util.List;

public class CVViewModel {

  /**
   * Key of the CV that all sections belong to.
   */
  private String cvCode;
  /**
   * Kept as text, so any formatting or parsing of the date happens before it is set.
   */
  private String cvUpdateDate;
  private CVPersonalDataUiModel cvPersonalDataViewModel;
  private List<CVExperienceDataUiModel> cvExperienceDataViewModelList;
  private List<CVEducationDataUiModel> cvEducationDataViewModelList;
  private List<CvLanguageViewModel> cvLanguagesList;
  private List<CVSkillDataUiModel> cvSkillsList;
  /**
   * Unlike the other sections, this is the domain-layer model held directly, with no view-specific
   * mapping.
   */
  private CVMoreDataModel cvMoreDataModel;
  private CVFutureJobDataViewModel cvFutureJobDataViewModel;

  /**
   * Primitive boolean, so it reads false until set to true.
   */
  private boolean cvHasUpdateCvDateButton;

  /**
   * Also a primitive boolean, defaulting to false, unlike the nullable Boolean used inside
   * CVFutureJobDataViewModel.
   */
  private boolean cvHasFutureJobCompleted;

  public void setCvHasExperiencesCompleted(boolean cvHasExperiencesCompleted) { }

  public void setCvHasPersonalDataCompleted(boolean cvHasPersonalDataCompleted) { }

  public void setCvHasStudiesCompleted(boolean cvHasStudiesCompleted) { }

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

  public CVPersonalDataUiModel getCvPersonalDataViewModel() {
    return cvPersonalDataViewModel;
  }

  public void setCvPersonalDataViewModel(CVPersonalDataUiModel cvPersonalDataViewModel) {
    this.cvPersonalDataViewModel = cvPersonalDataViewModel;
  }

  public List<CVExperienceDataUiModel> getCvExperienceDataViewModelList() {
    return cvExperienceDataViewModelList;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show through the
   * getter and the reverse.
   */
  public void setCvExperienceDataViewModelList(List<CVExperienceDataUiModel> cvExperienceDataViewModelList) {
    this.cvExperienceDataViewModelList = cvExperienceDataViewModelList;
  }

  public List<CVEducationDataUiModel> getCvEducationDataViewModelList() {
    return cvEducationDataViewModelList;
  }

  public void setCvEducationDataViewModelList(List<CVEducationDataUiModel> cvEducationDataViewModelList) {
    this.cvEducationDataViewModelList = cvEducationDataViewModelList;
  }

  public List<CvLanguageViewModel> getCvLanguagesList() {
    return cvLanguagesList;
  }

  public void setCvLanguagesList(List<CvLanguageViewModel> cvLanguagesList) {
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

  public CVFutureJobDataViewModel getCvFutureJobDataViewModel() {
    return cvFutureJobDataViewModel;
  }

  public void setCvFutureJobDataViewModel(CVFutureJobDataViewModel cvFutureJobDataViewModel) {
    this.cvFutureJobDataViewModel = cvFutureJobDataViewModel;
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
