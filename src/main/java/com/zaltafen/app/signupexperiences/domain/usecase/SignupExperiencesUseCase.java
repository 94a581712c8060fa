/*
 * Saves a CV work experience and, once that succeeds, also saves a job-search preference built
 * from the experience's job and the user's CV province. signupExperiences stores the CV code,
 * model and callback in fields and then calls executeInBackground. doRun reads those fields, so
 * each call overwrites the inputs of the call before it. Results go back through sendCallback to
 * the stored callback, which may be null. The validator splits API errors into known field errors,
 * which are posted as bus events, and all others, which are passed to the inherited notifyError.
 */
package com.zaltafen.app.signupexperiences.domain.usecase;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.cv.datasource.ObtainCVDataSource;
import com.zaltafen.app.cv.domain.model.CVModel;
import com.zaltafen.app.cv.domain.model.CVPersonalDataModel;
import com.zaltafen.app.signupexperiences.datasource.SignupExperiencesDataSource;
import com.zaltafen.app.signupexperiences.domain.SignupExperiencesValidator;
import com.zaltafen.app.signupexperiences.domain.callback.SignupExperiencesCallback;
import com.zaltafen.signup.domain.experience.model.SignupExperiencesModel;
import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel;
import com.zaltafen.app.signuppreferences.domain.usecase.SignupPreferencesAgent;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;

import java.util.Collections;

public class SignupExperiencesUseCase extends UseCase {

    private final SignupExperiencesDataSource experiencesDataSource;
    private final ObtainCVDataSource obtainCVDataSource;
    private final Session session;
    private final SignupExperiencesValidator signupExperiencesValidator;
    private final SignupPreferencesAgent signupPreferenceAgent;
    private SignupExperiencesCallback callback;
    private SignupExperiencesModel signupExperiencesModel;
    private String cvCode;


    public SignupExperiencesUseCase(UseCaseExecutor executor, SignupExperiencesDataSource experiencesDataSource,
                                    ObtainCVDataSource obtainCVDataSource, Session session, DomainErrorHandler errorHandler
            , SignupPreferencesAgent signupPreferenceAgent, SignupExperiencesValidator signupExperiencesValidator) {
        super(executor, errorHandler);
        this.experiencesDataSource = experiencesDataSource;
        this.obtainCVDataSource = obtainCVDataSource;
        this.session = session;
        this.signupPreferenceAgent = signupPreferenceAgent;
        this.signupExperiencesValidator = signupExperiencesValidator;
    }

    @Override
    public void doRun() {
        // The edit must succeed before the preference is saved. An ApiGeneralErrorException from
        // the data source skips both createInterest and the success callback.
        try {
            SignupExperiencesModel result = experiencesDataSource.editSignupExperiences(cvCode,
                    signupExperiencesModel);

            createInterest(signupExperiencesModel);

            notifyResultOk(result);
        } catch (ApiGeneralErrorException apiException) {
            // Both branches end in onError. Only codes the validator does not recognise also go to
            // notifyError, because known codes were already posted as field events.
            if (!signupExperiencesValidator.handleKnownError(apiException)) {
                notifyError(apiException);
                notifyErrorCallback();
            } else {
                notifyErrorCallback();
            }
        }
    }

    /**
     * Returns without saving when the job is null or empty, or when no province key can be found,
     * so a missing CV or province does not turn the experience save into an error.
     */
    private void createInterest(SignupExperiencesModel signupExperiencesModel) {
        if (signupExperiencesModel.getJob() == null || signupExperiencesModel.getJob().isEmpty()) {
            return;
        }

        DictionaryItem provinceFromPersonalData = getProvinceFromPersonalData();

        if (provinceFromPersonalData == null || provinceFromPersonalData.getKey() == null
                || provinceFromPersonalData.getKey().isEmpty()) {
            // we have no province to do the interest
            return;
        }

        // Example: job "Cook" with a province whose key is "28" gives keyword "Cook" and provinces
        // ["28"], and the alert flag is copied from the experience model.
        SignupPreferencesModel preferencesModel = new SignupPreferencesModel();
        preferencesModel.setKeyword(signupExperiencesModel.getJob());
        preferencesModel.setCreateAlert(signupExperiencesModel.isAlertCreationRequested());
        preferencesModel.setProvinces(Collections.singletonList(provinceFromPersonalData.getKey()));

        signupPreferenceAgent.save(preferencesModel);
    }

    /**
     * Returns null when the user is logged out, when the blocking CV fetch returns no CV, or when
     * the CV has no personal data. The fetch blocks inside doRun until it returns.
     */
    private DictionaryItem getProvinceFromPersonalData() {
        if (!session.isLoggedIn()) {
            return null;
        }

        CVModel cvModel = obtainCVDataSource.obtainCVBlocking();

        if (cvModel == null) {
            return null;
        }

        CVPersonalDataModel cvPersonalDataModel = cvModel.getCvPersonalDataModel();

        if (cvPersonalDataModel == null) {
            return null;
        }

        return cvPersonalDataModel.getProvince();
    }

    /**
     * The callback field is read when the Runnable runs, not when it is created, so the null check
     * covers a callback that is missing at that moment.
     */
    private void notifyResultOk(final SignupExperiencesModel result) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSignupExperiencesOk(result);
                }
            }
        });
    }

    private void notifyErrorCallback() {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError();
                }
            }
        });
    }

    public void signupExperiences(String cvCode,
                                  SignupExperiencesModel signupExperiencesModel,
                                  SignupExperiencesCallback callback) {
        this.callback = callback;
        this.signupExperiencesModel = signupExperiencesModel;
        this.cvCode = cvCode;
        executeInBackground();
    }
}
