/*
 * Validates an email code in the background, then reloads the candidate before reporting back.
 * validateEmail stores the code and callback in fields and starts background execution, which runs
 * doRun. doRun calls the data source, fetches the candidate with a blocking call, and reports the
 * result through sendCallback. Only ApiRuntimeControlledException becomes onError; other
 * exceptions leave doRun.
 */
package com.zaltafen.app.validateemail.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.validateemail.datasource.ValidateEmailDataSource;
import com.zaltafen.app.validateemail.domain.callback.ValidateEmailCallback;
import com.zaltafen.base.candidate.CandidateDataSource;
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException;

public class ValidateEmailUseCase extends UseCase {

    private final ValidateEmailDataSource dataSource;
    private final CandidateDataSource candidateDataSource;
    private ValidateEmailCallback callback;
    private String emailValidationCode;

    public ValidateEmailUseCase(UseCaseExecutor useCaseExecutor,
                                ValidateEmailDataSource dataSource,
                                DomainErrorHandler errorHandler,
                                CandidateDataSource candidateDataSource) {
        super(useCaseExecutor, errorHandler);
        this.dataSource = dataSource;
        this.candidateDataSource = candidateDataSource;
    }

    /**
     * The fields are set before executeInBackground so that doRun can read them; a second call on
     * the same instance overwrites both.
     */
    public void validateEmail(String emailValidationCode, ValidateEmailCallback callback) {
        this.callback = callback;
        this.emailValidationCode = emailValidationCode;
        executeInBackground();
    }

    @Override
    public void doRun() {
        try {
            dataSource.validateEmail(emailValidationCode);
            // Runs only after validation returns; if it throws ApiRuntimeControlledException,
            // onError is sent even though the code was already accepted.
            candidateDataSource.obtainCandidateBlocking(true);
            notifyResultOk();

        } catch (ApiRuntimeControlledException ex) {
            notifyResultError();
        }
    }

    private void notifyResultOk() {
        sendCallback(() -> {
            // With a null callback the result is dropped silently.
            if (callback != null) {
                callback.onEmailValidated();
            }
        });
    }

    private void notifyResultError() {
        sendCallback(() -> {
            if (callback != null) {
                callback.onError();
            }
        });
    }

}
