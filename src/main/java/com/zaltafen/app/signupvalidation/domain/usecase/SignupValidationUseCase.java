/*
 * Resends the sign-up validation email and reports back through a callback. resendValidationMail
 * stores the caller's callback and starts the base class's background execution. doRun then makes
 * the blocking resend call and, only after it returns, passes a notification to sendCallback. The
 * callback field is shared state, so a later call replaces the listener for any run still pending.
 */
package com.zaltafen.app.signupvalidation.domain.usecase;

import com.zaltafen.app.baselegacy.domain.DomainErrorHandler;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCase;
import com.zaltafen.app.baselegacy.domain.interactor.imp.UseCaseExecutor;
import com.zaltafen.app.signupvalidation.domain.callback.SignupValidationCallback;
import com.zaltafen.emailvalidation.domain.EmailValidationDataSource;

public class SignupValidationUseCase extends UseCase {

    private final EmailValidationDataSource dataSource;
    private SignupValidationCallback callback;

    public SignupValidationUseCase(
            UseCaseExecutor useCaseExecutor,
            DomainErrorHandler domainErrorHandler,
            EmailValidationDataSource dataSource
    ) {
        super(useCaseExecutor, domainErrorHandler);
        this.dataSource = dataSource;
    }

    @Override
    public void doRun() {
        dataSource.resendEmailBlocking();
        notifyValidationMailSended();
    }

    private void notifyValidationMailSended() {
        sendCallback(() -> {
            // Copies the field into a local so the null check and the call use the same listener.
            SignupValidationCallback callback = this.callback;
            if (callback != null) {
                callback.onValidationMailSended();
            }
        });
    }

    public void resendValidationMail(SignupValidationCallback signupActivationMailListener) {
        this.callback = signupActivationMailListener;
        executeInBackground();
    }
}
