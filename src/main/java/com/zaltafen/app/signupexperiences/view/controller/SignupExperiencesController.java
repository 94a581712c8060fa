/*
 * Drives the sign-up experience form: loads the candidate's CV to prefill the form and pick which
 * sections are visible, saves the answer through the experience use case, and tracks analytics for
 * errors, saved experiences and alert creation. State lives in one SignupExperiencesUiModel, which
 * callObtainCVJob replaces with the mapped first CV experience and which the save reads to build
 * its request. After a successful save, the returned id is written back so later saves carry it.
 * The selection handlers only toggle view sections, and bindAutocompletes hands lookup functions
 * to the view.
 */
package com.zaltafen.app.signupexperiences.view.controller;

import com.zaltafen.alerts.domain.events.AlertCreated;
import com.zaltafen.alerts.domain.events.AlertKeywordType;
import com.zaltafen.alerts.domain.events.AlertOrigin;
import com.zaltafen.app.baselegacy.view.controller.BaseController;
import com.zaltafen.app.cvlegacy.domain.callback.ObtainCVCallback;
import com.zaltafen.app.cvlegacy.domain.usecase.ObtainCVUseCase;
import com.zaltafen.app.signupexperiences.domain.callback.SignupExperiencesCallback;
import com.zaltafen.app.signupexperiences.domain.usecase.SignUpExperienceUseCase;
import com.zaltafen.app.signupexperiences.view.mapper.SignupExperienceViewLegacyMapper;
import com.zaltafen.autocomplete.domain.ObtainAutocompleteCompaniesUseCase;
import com.zaltafen.autocomplete.domain.ObtainAutocompleteJobTitlesUseCase;
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion;
import com.zaltafen.base.analytics.EventOrigin;
import com.zaltafen.base.analytics.EventTracker;
import com.zaltafen.base.analytics.Status;
import com.zaltafen.base.form.event.FieldErrorEvent;
import com.zaltafen.base.ui.mvp.BaseView;
import com.zaltafen.cvlegacy.domain.model.CVExperienceModel;
import com.zaltafen.cvlegacy.domain.model.CVModel;
import com.zaltafen.experience.domain.events.MyCvExperienceUpdated;
import com.zaltafen.signup.domain.experience.SignUpExperienceLegacyValidator;
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel;
import com.zaltafen.signup.ui.experience.events.SignUpExperienceEventsKt;
import com.zaltafen.signup.ui.experience.model.SignupExperiencesUiModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.joda.time.DateTime;

import timber.log.Timber;

public class SignupExperiencesController extends BaseController<SignupExperiencesController.View> {

    private final SignUpExperienceLegacyValidator signupExperiencesValidator;
    private final SignUpExperienceUseCase signupExperiences;
    private final ObtainCVUseCase obtainCv;
    private final SignupExperienceViewLegacyMapper mapper;
    private final ObtainAutocompleteJobTitlesUseCase obtainAutocompleteJobTitlesUseCase;
    private final ObtainAutocompleteCompaniesUseCase autocompleteCompany;
    private final EventTracker eventTracker;
    /**
     * Starts as an empty model so getters work before the CV loads; callObtainCVJob replaces the
     * whole object rather than updating it.
     */
    private SignupExperiencesUiModel uiModel = new SignupExperiencesUiModel();

    public SignupExperiencesController(SignUpExperienceUseCase signupExperiences,
                                       ObtainCVUseCase obtainCv,
                                       SignUpExperienceLegacyValidator signupExperiencesValidator,
                                       SignupExperienceViewLegacyMapper mapper,
                                       ObtainAutocompleteJobTitlesUseCase obtainAutocompleteJobTitlesUseCase,
                                       ObtainAutocompleteCompaniesUseCase autocompleteCompany,
                                       EventTracker eventTracker) {

        super(View.class);
        this.signupExperiencesValidator = signupExperiencesValidator;
        this.signupExperiences = signupExperiences;
        this.obtainCv = obtainCv;
        this.mapper = mapper;
        this.obtainAutocompleteJobTitlesUseCase = obtainAutocompleteJobTitlesUseCase;
        this.autocompleteCompany = autocompleteCompany;
        this.eventTracker = eventTracker;
    }

    /**
     * Two paths: a working candidate's form data is mapped, validated and sent only if valid,
     * while a non-working candidate skips the form and validation and sends just the placeholder
     * id.
     */
    public void requestSaveSignupExperiences(String token, boolean candidateIsWorking) {
        SignupExperiencesModel signupExperiencesModel = new SignupExperiencesModel();

        if (candidateIsWorking) {
            if (getUiModel().getSelectedStartMonth() != null && getUiModel().getSelectedStartYear() != null) {
                // Starts from the current time and replaces only month and year, so day of month
                // and time of day come from now; choosing 3 and 2019 gives today's day-of-month in
                // March 2019.
                DateTime aux = new DateTime().withMonthOfYear(getUiModel().getSelectedStartMonth())
                        .withYear(getUiModel().getSelectedStartYear());
                signupExperiencesModel.setStartingDate(aux.toDate());
            }

            // Without both end month and year the finishing date is null, which is how an ongoing
            // job is sent.
            if (getUiModel().getSelectedEndMonth() != null && getUiModel().getSelectedEndYear() != null) {
                DateTime aux = new DateTime().withMonthOfYear(getUiModel().getSelectedEndMonth())
                        .withYear(getUiModel().getSelectedEndYear());
                signupExperiencesModel.setFinishingDate(aux.toDate());
            } else {
                signupExperiencesModel.setFinishingDate(null);
            }

            // Null and -1 both mean no stored experience, so the id stays unset; a stored 42 is
            // sent as "42" so the backend updates that entry.
            if (uiModel.getId() != null && uiModel.getId() != -1L) {
                signupExperiencesModel.setId(Long.toString(uiModel.getId()));
            }

            signupExperiencesModel.setOnCourse(uiModel.isCurrentlyWorking());
            signupExperiencesModel.setJob(uiModel.getJobTitle());
            signupExperiencesModel.setCompany(uiModel.getCompany());
            signupExperiencesModel.setAlertCreationRequested(uiModel.isUserWantsCreateAlert());

            // The validator returns a list of field errors, and an empty list means the model is
            // valid.
            List<FieldErrorEvent> errors = this.signupExperiencesValidator.isValidSignUpExperience(signupExperiencesModel);

            if(errors.isEmpty()) {

                callExperienceJob(token, signupExperiencesModel);
            } else {
                Timber.w("Signup Experiences Error");
                // Invalid input never reaches callExperienceJob, so the save button is not
                // disabled here and the errors go to analytics along with the view's error
                // callback.
                eventTracker.track(SignUpExperienceEventsKt.SignUpExperienceLegacyFormError(errors));
                getView().onSignupExperiencesError();
            }

        } else {
            // The placeholder id is the only field set; job, company, dates and the alert flag
            // stay at their defaults.
            signupExperiencesModel.setId("-1");
            callExperienceJob(token, signupExperiencesModel);
        }
    }

    public void callObtainCVJob() {

        // Runs when the CV arrives: a CV with experiences fills the form from the first one,
        // otherwise the sections follow whether experiences were marked completed. Every branch
        // ends in onFormDataLoaded.
        ObtainCVCallback obtainCVCallback = model -> {

            if (hasExperience(model)) {
                // Only the first experience is used; the mapped result replaces uiModel, including
                // its id, so a later save updates that experience.
                CVExperienceModel cvExperienceModel = getFirstExperienceOfCv(model);
                uiModel = mapper.convert(cvExperienceModel);
                getView().showExperienceForm();
                getView().showCreateAlertCheckbox();
                // An ongoing job hides the end date and the has-worked question, while a finished
                // one shows the has-worked question answered yes and fills the end date.
                if (uiModel.isCurrentlyWorking()) {
                    getView().hideCandidateHasWorkedSection();
                    getView().hideExperienceEndDate();
                    getView().fillCandidateIsWorkingYes();
                } else {
                    getView().showCandidateHasWorkedSection();
                    getView().fillCandidateIsWorkingNo();
                    getView().fillCandidateHasWorkedYes();
                    getView().fillEndDate(uiModel.getSelectedEndMonth(), uiModel.getSelectedEndYear());
                }

                getView().fillCompany(getUiModel().getCompany());
                getView().fillJob(getUiModel().getJobTitle());
                getView().fillStartDate(uiModel.getSelectedStartMonth(), uiModel.getSelectedStartYear());

            } else {
                getView().hideExperienceForm();
                getView().hideCreateAlertCheckbox();
                // With no experiences, a CV marked completed means the candidate already answered
                // no, so the form stays hidden with both answers filled as no. Otherwise the form
                // opens with is-working answered yes.
                if (model.isHasExperiencesCompleted()) {
                    getView().showCandidateHasWorkedSection();
                    getView().fillCandidateIsWorkingNo();
                    getView().fillCandidateHasWorkedNo();
                } else {
                    getView().showExperienceForm();
                    getView().showExperienceForm();
                    getView().showCreateAlertCheckbox();
                    getView().hideCandidateHasWorkedSection();
                    getView().fillCandidateIsWorkingYes();
                }
            }

            getView().onFormDataLoaded();
        };

        obtainCv.obtainCV(obtainCVCallback);
    }

    private boolean hasExperience(CVModel cvModel) {
        // A null list and an empty list both count as no experience, which keeps get(0) below from
        // running on an empty list.
        return cvModel.getCvExperienceModels() != null && !cvModel.getCvExperienceModels().isEmpty();
    }

    private CVExperienceModel getFirstExperienceOfCv(CVModel cvModel) {
        return cvModel.getCvExperienceModels().get(0);
    }

    private void callExperienceJob(String token, SignupExperiencesModel signupExperiencesModel) {

        // Disabled before the request, and both callbacks re-enable it, so it stays disabled only
        // while a save is pending.
        getView().disableSaveButton();

        this.signupExperiences.signupExperiences(token, signupExperiencesModel, new SignupExperiencesCallback() {
            @Override
            public void onSignupExperiencesOk(SignupExperiencesModel signupExperiencesModel) {

                //track tag
                if (signupExperiencesModel.getId() != null) {
                    // Storing the returned id makes the next save send it; a returned "-1" stores
                    // -1, which the id check in the save path then skips.
                    uiModel.setId(Long.valueOf(signupExperiencesModel.getId()));

                    // The experience-updated event is tracked only for a real id, not for the "-1"
                    // sent when the candidate is not working.
                    if (!signupExperiencesModel.getId().equals("-1")) {
                        //If you choose the options you have experience and you introduce an experience
                        eventTracker.track(new MyCvExperienceUpdated(signupExperiencesModel.getId(),
                            null,
                            "",
                            0,
                            0,
                            EventOrigin.SIGNUP,
                            Status.ADD,
                            null,
                            null));
                    }
                }

                // Reads the alert flag from uiModel at response time, the same flag sent in the
                // request as alertCreationRequested.
                if (uiModel.isUserWantsCreateAlert()) {

                    AlertKeywordType alertKeywordType = AlertKeywordType.WITH_KEYWORD;

                    // Example: job title ids [7] give WITH_KEYWORD_NORMALIZED, while null or an
                    // empty list keeps WITH_KEYWORD.
                    if (uiModel.getJobTitleIds() != null && !uiModel.getJobTitleIds().isEmpty()) {
                        alertKeywordType = AlertKeywordType.WITH_KEYWORD_NORMALIZED;
                    }
                    eventTracker.track(new AlertCreated(alertKeywordType, AlertOrigin.SIGNUP_EXPERIENCE));
                }
                getView().onSignupExperiencesOk();
                getView().enableSaveButton();
            }

            @Override
            public void onError() {
                getView().onSignupExperiencesError();
                getView().enableSaveButton();
            }
        });
    }

    /**
     * The four selection handlers change only visibility and never touch uiModel; which path the
     * save takes comes from the candidateIsWorking argument the view passes.
     */
    public void onCandidateIsWorkingYesSelected() {
        getView().hideCandidateIsWorkingMandatoryError();
        getView().hideCandidateHasWorkedSection();
        getView().showExperienceForm();
        getView().hideExperienceEndDate();
        getView().showCreateAlertCheckbox();
    }

    public void onCandidateIsWorkingNoSelected() {
        getView().hideCandidateIsWorkingMandatoryError();
        getView().showCandidateHasWorkedSection();
        getView().hideExperienceForm();
        getView().hideCreateAlertCheckbox();
    }

    /**
     * Unlike the is-working yes answer, this shows the end date, since a past job needs one.
     */
    public void onCandidateHasWorkedYesSelected() {
        getView().hideCandidatehasWorkedMandatoryError();
        getView().showExperienceForm();
        getView().showExperienceEndDate();
        getView().showCreateAlertCheckbox();
    }

    public void onCandidateHasWorkedNoSelected() {
        getView().hideCandidatehasWorkedMandatoryError();
        getView().hideExperienceForm();
        getView().hideCreateAlertCheckbox();
    }

    /**
     * The lookups are passed as functions from typed text to suggestions and never called here, so
     * the view decides when and on which thread they run.
     */
    public void bindAutocompletes() {
        getView().bindProfessionTextChanges(obtainAutocompleteJobTitlesUseCase::obtainAutocompleteJobTitleBlocking);
        getView().bindCompanyTextChanges(autocompleteCompany::obtainAutocompleteCompanyBlocking);
    }

    public SignupExperiencesUiModel getUiModel() {
        return uiModel;
    }

    /**
     * Show and hide pairs toggle form sections, and fill methods restore earlier answers from the
     * loaded CV.
     */
    public interface View extends BaseView {
        void onFormDataLoaded();

        void onSignupExperiencesOk();

        void onSignupExperiencesError();

        void showExperienceForm();

        void hideExperienceForm();

        void showCandidateHasWorkedSection();

        void hideCandidateHasWorkedSection();

        void showExperienceEndDate();

        void hideExperienceEndDate();

        void disableSaveButton();

        void enableSaveButton();

        void hideCandidatehasWorkedMandatoryError();

        void hideCandidateIsWorkingMandatoryError();

        void fillCandidateIsWorkingYes();

        void fillCandidateIsWorkingNo();

        void fillCandidateHasWorkedYes();

        void fillCandidateHasWorkedNo();

        void fillCompany(String company);

        void fillJob(String jobTitle);

        void fillStartDate(int month, int year);

        void fillEndDate(int month, int year);

        void bindProfessionTextChanges(Function1<String, List<AutocompleteSuggestion>> obtainAutocompleteJobTitleBlocking);

        void bindCompanyTextChanges(Function1<String, List<String>> obtainAutocompleteCompanyBlocking);

        void showCreateAlertCheckbox();

        void hideCreateAlertCheckbox();
    }
}
