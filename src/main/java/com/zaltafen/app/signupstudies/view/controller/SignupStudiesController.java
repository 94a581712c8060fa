/*
 * Backs the signup studies step: it loads the form data, fills the screen, and turns the user's
 * answers into an education entry that it saves. onInit starts the form request, and its callback
 * stores the form info and may replace the UI model with the CV's first study.
 * requestSaveEducation reads the selected title, dates and enrolment flag from that UI model,
 * resolves the course against the form dictionaries, and validates the entry before calling the
 * edit use case. Results go back through the View callbacks: onFormDataSaved on success, or
 * enableSave with onFormErrorFound on failure.
 */
package com.zaltafen.app.signupstudies.view.controller;

import android.content.Context;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.signupstudies.domain.callback.EditCvEducationCallback;
import com.zaltafen.app.signupstudies.domain.usecase.EditSignupCvEducationUseCase;
import com.zaltafen.app.signupstudies.view.ObtainSignupStudiesFormUseCase;
import com.zaltafen.app.signupstudies.view.SignupStudiesFormInfo;
import com.zaltafen.app.signupstudies.view.mapper.SignupStudiesViewMapper;
import com.zaltafen.app.signupstudies.view.model.SignupStudiesUiModel;
import com.zaltafen.autocomplete.domain.ObtainAutocompleteTrainingCentersUseCase;
import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.country.Spain;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.dictionary.domain.Dictionary;
import com.zaltafen.dictionary.domain.DictionaryItem;
import com.zaltafen.education.domain.field.legacy.EducationValidatorLegacy;
import com.zaltafen.education.domain.model.EducationModel;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

public class SignupStudiesController extends BaseController<SignupStudiesController.View> {

    private final EditSignupCvEducationUseCase editSignupCvEducationUseCase;
    private final ObtainSignupStudiesFormUseCase obtainSignupStudiesFormUseCase;
    private final ObtainAutocompleteTrainingCentersUseCase autocompleteCenter;
    private final EducationValidatorLegacy educationValidatorLegacy;
    /**
     * Resolved once in the constructor, so later changes to the selected country do not reach this
     * controller.
     */
    private final Country country;
    private final Context applicationContext;
    private final SignupStudiesViewMapper mapper;
    /**
     * Holds the form state shared by the view and the save path; obtainFormInfo replaces it whole,
     * and a successful save writes the returned id into it.
     */
    private SignupStudiesUiModel uiModel = new SignupStudiesUiModel();

    /**
     * Null until the onInit callback runs; requestSaveEducation reads its dictionaries whenever a
     * title key is set, so onInit must have completed first.
     */
    private SignupStudiesFormInfo formInfo;

    public SignupStudiesController(Context applicationContext,
                                   EditSignupCvEducationUseCase editSignupCvEducationUseCase,
                                   ObtainSignupStudiesFormUseCase obtainSignupStudiesFormUseCase,
                                   EducationValidatorLegacy educationValidatorLegacy,
                                   CountryDataSource countryDataSource,
                                   SignupStudiesViewMapper mapper,
                                   ObtainAutocompleteTrainingCentersUseCase autocompleteCenter) {


        super(SignupStudiesController.View.class);

        this.applicationContext = applicationContext;
        this.editSignupCvEducationUseCase = editSignupCvEducationUseCase;
        this.obtainSignupStudiesFormUseCase = obtainSignupStudiesFormUseCase;
        this.educationValidatorLegacy = educationValidatorLegacy;
        this.country = countryDataSource.obtainCountrySelected();
        this.autocompleteCenter = autocompleteCenter;
        this.mapper = mapper;
    }


    public SignupStudiesUiModel getUiModel() {
        return uiModel;
    }

    /**
     * Screen contract used by the controller; every result and state change reaches the screen
     * only through these calls.
     */
    public interface View extends BaseView {

        void disableSave();

        void enableSave();

        void showStudyForm();

        void clearStudiesForm();

        void hideStudyForm();

        void selectStudyingYes();

        void selectStudyingNo();

        void onFormDataSaved(long id);

        void onFormErrorFound();

        void onFormDataLoaded(Dictionary studiesDictionary,
                              Dictionary studyDetailsDictionary);

        void bindCenterTextChanges(Function1<String, List<String>> obtainAutocompleteBlockingFunction);
    }


    /**
     * Builds the entry from the arguments plus uiModel. Title, dates and enrolment come from
     * uiModel, while the course text and institution come from the arguments.
     */
    public void requestSaveEducation(String courseName,
                                     Integer courseIndex,
                                     String institutionsName,
                                     boolean isStudying) {

        // Marks the entry as coming from signup (last argument), including the "not studying" path.
        final EducationModel educationToEdit = new EducationModel(null, null, null, null, null, null, null, null, null, null, null, true);

        if (isStudying) {

            DictionaryItem selectedTitle = null;

            // The title is looked up by its spinner key, so a key missing from the studies
            // dictionary leaves selectedTitle null, just like no selection.
            if (uiModel.getTitleSpinnerKey() != null) {
                selectedTitle = formInfo.getStudiesDictionary()
                    .findByKey(uiModel.getTitleSpinnerKey());
            }

            if (selectedTitle != null) {

                educationToEdit.setEducationLevel(selectedTitle);

                // Only courses whose parent is the selected title can match, so a course from
                // another level is never attached.
                List<DictionaryItem> courses = formInfo.getStudyDetailsDictionary().filterByParentId(selectedTitle.getId());

                if (!courses.isEmpty()) {
                    DictionaryItem selectedCourse = null;
                    // A given index wins over the typed name; for example, index 2 picks the third
                    // child course whatever courseName says, and only a null index falls back to
                    // an exact value match.
                    if (courseIndex != null) {
                        selectedCourse = courses.get(courseIndex);
                    } else {
                        selectedCourse = CollectionsKt.firstOrNull(courses, item -> item.getValue().equals(courseName));
                    }
                    // With no matching item the typed text is kept as a free course name, so
                    // exactly one of course and courseName is set.
                    if (selectedCourse == null) {
                        educationToEdit.setCourse(null);
                        educationToEdit.setCourseName(courseName);
                    } else {
                        educationToEdit.setCourse(selectedCourse);
                        educationToEdit.setCourseName(null);
                    }
                } else {
                    educationToEdit.setCourse(null);
                    educationToEdit.setCourseName(courseName);
                }

                // Levels that need only an obtained date never get a start date; the date is built
                // from the current instant with only month and year replaced, so day and time come
                // from now.
                if (!educationValidatorLegacy.needsOnlyObtainedDate(country, selectedTitle.getId())) {
                    if (uiModel.getSelectedStartMonth() != null && uiModel.getSelectedStartYear() != null) {
                        educationToEdit.setStartingDate(new DateTime()
                            .withMonthOfYear(uiModel.getSelectedStartMonth())
                            .withYear(uiModel.getSelectedStartYear())
                            .toDate());
                    }
                }
            } else {
                educationToEdit.setCourse(null);
                educationToEdit.setCourseName(courseName);
            }
            // A null flag counts as not enrolled, so an end date is stored whenever both end
            // fields are set.
            if (uiModel.getStillEnrolled() != null && uiModel.getStillEnrolled()) {
                educationToEdit.setStillEnrolled(true);
                educationToEdit.setFinishingDate(null);
            } else {
                educationToEdit.setStillEnrolled(false);
                if (uiModel.getSelectedEndMonth() != null && uiModel.getSelectedEndYear() != null) {
                    educationToEdit.setFinishingDate(new DateTime()
                        .withMonthOfYear(uiModel.getSelectedEndMonth())
                        .withYear(uiModel.getSelectedEndYear())
                        .toDate());
                }
            }

            // This runs after the enrolment branch on purpose, clearing the flag that branch set
            // for levels that need only an obtained date.
            if (selectedTitle != null && educationValidatorLegacy.needsOnlyObtainedDate(country, selectedTitle.getId())) {
                educationToEdit.setStillEnrolled(null);
            }

            educationToEdit.setInstitutionName(institutionsName);
            educationToEdit.setId(uiModel.getId());


            // The validator also receives selectedTitle when it is null, so it decides itself what
            // a missing title means.
            if (educationValidatorLegacy.isValidEducation(country, selectedTitle, educationToEdit)) {
                callEducationJob(educationToEdit);
            } else {
                getView().onFormErrorFound();
            }
        } else {
            // The "not studying" answer skips validation and is sent with id -1.
            educationToEdit.setId(-1L);
            callEducationJob(educationToEdit);
        }
    }

    /**
     * Save is disabled before the request; only the error path enables it again, so a success
     * leaves it disabled for the screen to handle.
     */
    private void callEducationJob(final EducationModel educationToEdit) {

        getView().disableSave();

        editSignupCvEducationUseCase.editCvEducation(educationToEdit, new EditCvEducationCallback() {

            @Override
            public void editCvEducationReady(EducationModel model) {

                // Keeps the server id so a later save updates this entry; a null id is reported to
                // onFormDataSaved as -1, the same id used for the "not studying" entry.
                if (model.getId() != null) {
                    uiModel.setId(model.getId());
                }
                getView().onFormDataSaved(model.getId() != null ? model.getId() : -1L);
            }

            @Override
            public void onError() {
                getView().enableSave();
                getView().onFormErrorFound();
            }
        });
    }

    /**
     * Entry point that must run before saving, because it is what fills formInfo.
     */
    public void onInit() {
        obtainFormInfo();
    }

    /**
     * Chooses one of three screen states: an existing study fills the form, a completed section
     * with no study shows "not studying", and anything else shows an empty form with "studying"
     * selected.
     */
    private void obtainFormInfo() {

        obtainSignupStudiesFormUseCase.obtainFormInfo(formInfo -> {

            this.formInfo = formInfo;

            // Clearing first keeps stale input out of the form before the new model or state is
            // applied.
            getView().clearStudiesForm();
            if (formInfo.getFirstStudyOfCv() != null) {
                uiModel = mapper.convert(formInfo.getFirstStudyOfCv());
                getView().showStudyForm();
                getView().selectStudyingYes();
            } else if (formInfo.isStudiesSectionCompleted()) {
                getView().hideStudyForm();
                getView().selectStudyingNo();
            } else {
                getView().showStudyForm();
                getView().selectStudyingYes();
            }
            getView().onFormDataLoaded(formInfo.getStudiesDictionary(), formInfo.getStudyDetailsDictionary());
            // The callback is a Kotlin function, so it must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });

    }

    /**
     * Picks the speciality field label: section 160 for Spain and 280 for other countries get the
     * title-name label, and every other section gets the common one. The argument must be
     * non-null, because equals is called on it.
     */
    public String getSpecialityLabel(Integer selectedSpecialitySection) {

        if (country instanceof Spain) {
            if (selectedSpecialitySection.equals(160)) {
                return applicationContext.getString(R.string.edit_education_speciality_title_name_label);
            }

            return applicationContext.getString(R.string.edit_education_speciality_common_label);
        } else {
            if (selectedSpecialitySection.equals(280)) {
                return applicationContext.getString(R.string.edit_education_speciality_title_name_label);
            }

            return applicationContext.getString(R.string.edit_education_speciality_common_label);
        }
    }
    public void bindAutocompletes() {
        // Hands the view the training-center lookup as a function from typed text to a suggestion
        // list; the view decides when to call it.
        getView().bindCenterTextChanges(autocompleteCenter::obtainAutocompleteTrainingCentersBlocking);
    }

    public EducationValidatorLegacy getCvEditEducationValidator() {
        return this.educationValidatorLegacy;
    }

    public Country getCountry() {
        return country;
    }

    public SignupStudiesFormInfo getFormInfo() {
        return formInfo;
    }
}
