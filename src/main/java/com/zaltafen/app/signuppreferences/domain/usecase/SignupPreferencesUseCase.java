/*
 * Saves signup preferences as a UseCase and reports the outcome through a
 * SignupPreferencesCallback. signupPreferences stores the model and callback in fields and then
 * calls executeInBackground, and doRun does the save through the agent. On an
 * ApiGeneralErrorException the validator posts a field event for a known code, which then ends in
 * a plain onError. Any other code goes to the inherited notifyError(e).
 */
package com.zaltafen.app.signuppreferences.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.signuppreferences.domain.SignupPreferencesValidator;
import com.zaltafen.app.signuppreferences.domain.callback.SignupPreferencesCallback;
import com.zaltafen.app.signuppreferences.domain.model.SignupPreferencesModel;
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException;

public class SignupPreferencesUseCase extends UseCase {

    private final SignupPreferencesAgent signupPreferenceAgent;
    private final SignupPreferencesValidator validator;

    /**
     * Set on each signupPreferences call; a later call overwrites both before doRun reads them.
     */
    private SignupPreferencesCallback callback;
    private SignupPreferencesModel model;

    public SignupPreferencesUseCase(final UseCaseExecutor executor,
                                    final DomainErrorHandler errorHandler,
                                    final SignupPreferencesAgent signupPreferenceAgent,
                                    final SignupPreferencesValidator validator) {
        super(executor, errorHandler);
        this.signupPreferenceAgent = signupPreferenceAgent;
        this.validator = validator;
    }

    @Override
    public void doRun() {
        try {
            signupPreferenceAgent.save(model);
            notifyResultOk();
        } catch (ApiGeneralErrorException e) {
            // For a known code the field event is already on the Bus, so only the plain onError
            // callback is sent, without the exception.
            if (!validator.handleKnownError(e)){
                notifyError(e);
            }else{
                notifyError();
            }
        }
    }

    private void notifyResultOk() {
        sendCallback(() -> {
            // The callback may be null, so it is checked before use.
            if (callback != null) {
                callback.onSignupPreferencesOk();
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
     * Use case entry point
     */
    public void signupPreferences(final SignupPreferencesModel model, final SignupPreferencesCallback callback) {
        // Both fields are set before executeInBackground so that doRun works on this request's
        // model and callback.
        this.callback = callback;
        this.model = model;
        executeInBackground();
    }
}
