/*
 * Runs the save of signup personal data as a background use case. signupPersonalData stores the CV
 * code, model and callback in fields and then calls executeInBackground. doRun performs the save
 * through the data source and reports the outcome through sendCallback. The fields are state
 * shared between the request and the run, so a new call overwrites the inputs of any earlier one.
 * On an API error the validator is consulted first to decide which error path is taken.
 */
package com.zaltafen.app.signuppersonaldata.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.imp.UseCase;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.signuppersonaldata.datasource.SignupPersonalDataDataSource;
import com.zaltafen.app.signuppersonaldata.domain.SignupPersonalDataValidator;
import com.zaltafen.app.signuppersonaldata.domain.callback.SignupPersonalDataCallback;
import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataModel;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;

public class SignupPersonalDataUseCase extends UseCase {

    private SignupPersonalDataCallback callback;
    private SignupPersonalDataModel model;
    private String cvCode;
    private final SignupPersonalDataDataSource dataSource;
    private final SignupPersonalDataValidator signupPersonalDataValidator;

    public SignupPersonalDataUseCase(
            UseCaseExecutor useCaseExecutor,
            SignupPersonalDataDataSource dataSource,
            DomainErrorHandler domainErrorHandler,
            SignupPersonalDataValidator signupPersonalDataValidator
    ) {
        super(useCaseExecutor, domainErrorHandler);
        this.dataSource = dataSource;
        this.signupPersonalDataValidator = signupPersonalDataValidator;
    }

    @Override
    public void doRun() {
        try {
            // The saved model that comes back is discarded. Success is signalled only by the call
            // returning without an exception.
            dataSource.editSignupPersonalData(cvCode, model);
            notifyResultOk();
        } catch (ApiGeneralErrorException e) {
            // handleKnownError reports whether the validator recognised the error. A recognised
            // error ends in the callback's plain onError. An unrecognised one goes to the
            // inherited notifyError(e) together with the exception.
            boolean handled = signupPersonalDataValidator.handleKnownError(e);
            if(!handled) {
                notifyError(e);
            } else {
                notifyError();
            }
        }
    }

    private void notifyResultOk() {
        sendCallback(() -> {
            // With no callback set, the success result is dropped.
            if(callback != null){
                callback.onSignupPersonalDataOk();
            }
        });
    }

    private void notifyError() {
        sendCallback(() -> {
            if(callback != null){
                callback.onError();
            }
        });
    }

    public void signupPersonalData(String cvCode, SignupPersonalDataModel myPersonalData, SignupPersonalDataCallback callback){
        this.callback = callback;
        this.model = myPersonalData;
        // All three inputs are stored before executeInBackground, so doRun reads the values given
        // in this call.
        this.cvCode = cvCode;
        executeInBackground();
    }
}
