/*
 * Saves signup personal data through the data source in the background and reports the result
 * through a SignupPersonalDataCallback. signupPersonalData stores the CV code, model and callback
 * in fields and then starts the run, so doRun uses whatever those fields held last. A server error
 * whose code the validator recognises becomes a field event on the bus plus callback.onError; any
 * other is passed to the inherited notifyError(e).
 */
package com.zaltafen.app.signuppersonaldata.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataLegacyDataSource;
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataValidator;
import com.zaltafen.app.signuppersonaldata.domain.callback.SignupPersonalDataCallback;
import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataLegacyModel;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;

/**
 * Use case for the SignupPersonalData service
 */
public class SignupPersonalDataLegacyUseCase extends UseCase {
    private SignupPersonalDataCallback callback;
    private SignupPersonalDataLegacyModel model;
    private final SignupPersonalDataLegacyDataSource dataSource;

    private final SignupPersonalDataValidator signupPersonalDataValidator;
    private String cvCode;

    public SignupPersonalDataLegacyUseCase(UseCaseExecutor useCaseExecutor, SignupPersonalDataLegacyDataSource dataSource,
                                            DomainErrorHandler errorHandler, SignupPersonalDataValidator signupPersonalDataValidator) {
        super(useCaseExecutor, errorHandler);
        this.dataSource = dataSource;
        this.signupPersonalDataValidator = signupPersonalDataValidator;
    }

    /**
     * notifyResultOk is reached only when editSignupPersonalData returns without throwing;
     * exception types other than ApiGeneralErrorException are not caught here.
     */
    @Override
    public void doRun() {
        try {
            dataSource.editSignupPersonalData(cvCode, model);
            notifyResultOk();
        
        } catch (ApiGeneralErrorException e) {
            if (!signupPersonalDataValidator.handleKnownError(e)) {
                notifyError(e);
            } else {
                notifyError();
            }
        }
    }

    /**
     * Notifies the callback of a success in the UseCase
     */
    private void notifyResultOk() {
        // The callback field is read when the lambda runs, and a null callback is skipped.
        sendCallback(() -> {
            if (callback != null) {
                callback.onSignupPersonalDataOk();
            }
        });
    }

    private void notifyError() {
        sendCallback(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

    /**
     * Executes UseCase in background
     */
    public void signupPersonalData(String cvCode, SignupPersonalDataLegacyModel model, SignupPersonalDataCallback callback) {
        // The fields must be set before executeInBackground, since doRun reads them instead of
        // taking arguments.
        this.callback = callback;
        this.model = model;
        this.cvCode = cvCode;
        executeInBackground();
    }
}
