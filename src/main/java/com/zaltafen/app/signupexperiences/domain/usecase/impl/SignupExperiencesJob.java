/*
 * Background job that saves a CV's experience entry, then tries to turn the job title into a saved
 * search preference for the candidate's province. signupExperiences stores the CV code, model and
 * callback on the instance and enqueues it, and doRun later reads those fields. The province comes
 * from the main CV's personal data and is translated to a dictionary key before the preference is
 * saved. Success and known API errors are reported to the callback through sendCallback, while
 * unknown API errors go to the domain error handler.
 */
package com.zaltafen.app.signupexperiences.domain.usecase.impl;

import com.zaltafen.app.apply.datasource.CurriculumsDataSource;
import com.zaltafen.app.apply.domain.model.Curriculum;
import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cv.domain.model.CVPersonalDataModel;
import com.zaltafen.app.dictionary.datasource.DictionaryDataSource;
import com.zaltafen.app.dictionary.datasource.DictionaryKeys;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;
import com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource;
import com.zaltafen.app.signupexperiences.domain.callback.SignupExperiencesCallback;
import com.zaltafen.app.signupexperiences.domain.model.SignupExperiencesModel;
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiences;
import com.zaltafen.app.signupexperiences.domain.usecase.SignupExperiencesValidator;
import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel;
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves as both the use case interface and the queued job, so one instance carries one request's
 * state.
 */
public class SignupExperiencesJob extends UseCaseJob implements SignupExperiences {

    private final SignupExperiencesDataSource experiencesDataSource;
    private final CurriculumsDataSource curriculumsDataSource;
    private final ObtainCVDataSource obtainCVDataSource;
    private final CandidateDataSource candidateDataSource;
    private final DictionaryDataSource dictionaryDataSource;
    private final SignupPreferencesAgent signupPreferenceAgent;
    private final SignupExperiencesValidator signupExperiencesValidator;

    /**
     * Request state written by signupExperiences before the job is enqueued and read later by
     * doRun.
     */
    private String cvCode;
    private SignupExperiencesModel signupExperiencesModel;
    private SignupExperiencesCallback callback;
    private AnalyticsEventsUtil analytics;

    @Inject
    public SignupExperiencesJob(JobManager jobManager, MainThread mainThread,
                               SignupExperiencesDataSource experiencesDataSource,
                               CurriculumsDataSource curriculumsDataSource,
                               ObtainCVDataSource obtainCVDataSource,
                               CandidateDataSource candidateDataSource,
                               DomainErrorHandler domainErrorHandler,
                               DictionaryDataSource dictionaryDataSource,
                               SignupPreferencesAgent signupPreferenceAgent,
                               SignupExperiencesValidator signupExperiencesValidator,
                               AnalyticsEventsUtil analytics) {
        // Params(2) gives this job a priority of 2 in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.experiencesDataSource = experiencesDataSource;
        this.curriculumsDataSource = curriculumsDataSource;
        this.obtainCVDataSource = obtainCVDataSource;
        this.candidateDataSource = candidateDataSource;
        this.dictionaryDataSource = dictionaryDataSource;
        this.signupPreferenceAgent = signupPreferenceAgent;
        this.signupExperiencesValidator = signupExperiencesValidator;
        this.analytics = analytics;
    }

    /**
     * Saving comes first: if it throws an API error, no preference is created, no success callback
     * runs and nothing is tracked. For known errors the validator posts field events and the
     * callback gets onError. Unknown errors go to the general error handler and leave the callback
     * unused.
     */
    @Override
    public void doRun() throws Throwable {
        try {
            experiencesDataSource.editSignupExperiences(cvCode, signupExperiencesModel);
            createInterest(signupExperiencesModel);
            notifyResultOk(signupExperiencesModel);
            analytics.trackSignupExperienceEdited();
        } catch (ApiGeneralErrorException e) {
            if (!signupExperiencesValidator.handleKnownError(e)) {
                domainErrorHandler.notifyError(new GeneralErrorEvent(e));
            } else {
                notifyError();
            }
        }
    }

    /**
     * Does nothing unless the job title is non-empty and both a province and its dictionary key
     * are found. For example, job "Waiter" with province "Valencia", whose dictionary entry has
     * key "46", saves keyword "Waiter", provinces ["46"] and the user's alert choice.
     */
    private void createInterest(SignupExperiencesModel signupExperiencesModel) {
        if (signupExperiencesModel.getJob() != null && !signupExperiencesModel.getJob().isEmpty()) {

            String province = getProvinceFromPersonalData();
            if (province != null) {
                String provinceKey = findProvinceKeyFrom(province);
                if(provinceKey != null){
                    SignupPreferencesModel preferenceModel = new SignupPreferencesModel();
                    preferenceModel.setKeyword(signupExperiencesModel.getJob());
                    preferenceModel.setCreateAlert(signupExperiencesModel.isUserWantsCreateAlert());
                    preferenceModel.setProvinces(Arrays.asList(provinceKey));
                    signupPreferenceAgent.save(preferenceModel);
                }
            }
        }
    }

    /**
     * Scans the province dictionary in order, comparing against getValue and skipping null
     * entries. The first match wins, and null is returned when nothing matches.
     */
    private String findProvinceKeyFrom(String province) {
        List<DictionaryModel> provinceDictionaryModel = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE);
        String key = null;

        for (DictionaryModel provinceModel : provinceDictionaryModel) {
            if(provinceModel != null){
                if(province.equals(provinceModel.getValue())){
                    key = provinceModel.getKey();
                    break;
                }
            }
        }

        return key;
    }

    /**
     * Returns null at the first missing link: no candidate id, no main curriculum, no CV model or
     * no personal data.
     */
    private String getProvinceFromPersonalData() {
        String province = null;
        if (candidateDataSource.obtainCandidateId() != null) {
            Curriculum cv = curriculumsDataSource.getMainCurriculum();
            if (cv != null) {
                CVModel cvModel = obtainCVDataSource.obtainCV(cv.getCode());
                if (cvModel != null) {
                    CVPersonalDataModel cvPersonalDataModel = cvModel.getCvPersonalDataModel();
                    if (cvPersonalDataModel != null) {
                        province = cvPersonalDataModel.getProvince();
                    }
                }
            }
        }

        return province;
    }

    /**
     * The runnable checks callback only when it runs, so a null callback is skipped rather than
     * causing a failure.
     */
    private void notifyResultOk(final SignupExperiencesModel signUpExperiencesModel) {

        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSignupExperiencesOk(signUpExperiencesModel);
                }
            }
        });
    }

    /**
     * Passes no error details, because the validator has already posted the field-level events on
     * the bus.
     */
    private void notifyError() {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    /**
     * The fields must be set before addJob, since doRun reads them once the queue runs this same
     * instance.
     */
    @Override
    public void signupExperiences(String cvCode, SignupExperiencesModel signUpExperiencesModel, SignupExperiencesCallback callback) {
        this.callback = callback;
        this.signupExperiencesModel = signUpExperiencesModel;
        this.cvCode = cvCode;
        this.jobManager.addJob(this);
    }
}
