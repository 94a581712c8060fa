/*
 * Runs a login as a queued background job. login and loginWithOfferToApplyValidation store the
 * request in fields and add this same instance to the JobManager, and doRun later reads those
 * fields. doRun fetches tokens, then loads and stores the candidate. It then either reports
 * success, with offer apply details when validation was requested, or removes the OAuth
 * authorization and reports that the mail must be validated. Results go through sendCallback from
 * UserCaseJob, while ApiGeneralErrorException goes to the DomainErrorHandler instead of the
 * callback.
 */
package com.zaltafen.app.login.domain.usercase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.login.datasource.LoginDataSource;
import com.zaltafen.app.login.domain.callback.LoginCallback;
import com.zaltafen.app.login.domain.model.LoginCredentials;
import com.zaltafen.app.login.domain.usercase.Login;
import com.zaltafen.app.logout.datasource.LogoutDataSource;
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class LoginJob extends UserCaseJob implements Login {

    private LoginDataSource loginDataSource;
    private LogoutDataSource logoutDataSource;
    private CandidateDataSource candidateDataSource;
    private NotificationsSettingsDataSource notificationsSettingsDataSource;
    private final ObtainOfferDetailsDataSource obtainOfferDetailsDataSource;
    private LoginCredentials loginCredentials;
    private LoginCallback callback;
    private boolean applyValidation;
    private String offerId;

    /**
     * Dagger builds this through LoginJob$$InjectAdapter. The job manager, main thread, Params(2)
     * and error handler go to UserCaseJob, from which the jobManager and domainErrorHandler fields
     * used below are inherited.
     */
    @Inject
    protected LoginJob(JobManager jobManager,
                       MainThread mainThread,
                       LoginDataSource loginDataSource,
                       LogoutDataSource logoutDataSource,
                       CandidateDataSource candidateDataSource,
                       NotificationsSettingsDataSource notificationsSettingsDataSource,
                       ObtainOfferDetailsDataSource obtainOfferDetailsDataSource,
                       DomainErrorHandler domainErrorHandler) {
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.loginDataSource = loginDataSource;
        this.logoutDataSource = logoutDataSource;
        this.candidateDataSource = candidateDataSource;
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
        this.obtainOfferDetailsDataSource = obtainOfferDetailsDataSource;
    }

    @Override
    public void login(LoginCredentials loginCredentials, LoginCallback callback) {
        // The fields must be set before addJob, because doRun reads them from this instance rather
        // than from arguments.
        this.loginCredentials = loginCredentials;
        this.applyValidation = false;
        this.callback = callback;
        jobManager.addJob(this);
    }

    @Override
    public void loginWithOfferToApplyValidation(LoginCredentials loginCredentials, String offerId, LoginCallback callback) {
        this.loginCredentials = loginCredentials;
        // applyValidation stays set until a later plain login call on this instance clears it.
        this.applyValidation = true;
        this.offerId = offerId;
        this.callback = callback;
        jobManager.addJob(this);
    }

    @Override
    public void doRun() throws Throwable {
        try {
            this.loginDataSource.getTokens(loginCredentials);
            Candidate candidate = candidateDataSource.obtainCandidate(true);
            // The numeric id is stored as its decimal string, so 42 becomes "42".
            this.candidateDataSource.storeCandidateId(String.valueOf(candidate.getId()));
            // Any value of getValidatedMail other than 1, such as 0, takes the else branch.
            if (candidate.getValidatedMail() == 1) {
                // Push notifications are enabled exactly when the candidate has not opted out:
                // getDoesNotWantNotifications returning true gives false.
                configureCandidateNotifications(candidate.getDoesNotWantNotifications() ? false : true);
                if (applyValidation) {
                    // Only the offer variant makes this extra request, and its applied and full-CV
                    // flags are passed on to loginCompleteApplyOffer.
                    Offer offer = obtainOfferDetailsDataSource.requestToNet(offerId);
                    notifyLoginCompleteWithApplyValidation(true, offer.isApplicated(), offer.isHasFullCv());
                } else {
                    notifyLoginComplete(true);
                }
            } else {
                // The authorization obtained by getTokens is removed before the validate-mail
                // error is sent to the callback.
                logoutDataSource.removeOauthAuthorize();
                errorValidateMail(candidate);
            }
        } catch (ApiGeneralErrorException e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }
    }

    /**
     * Both callers pass true, so the callback always fires, and the runnable reads the callback
     * field when it runs, not when it is created.
     */
    private void notifyLoginComplete(final boolean loginOk) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (loginOk) {
                    callback.loginComplete();
                }
            }
        });
    }

    /**
     * This follows the same pattern as notifyLoginComplete, with the offer flags captured as final
     * values at call time.
     */
    private void notifyLoginCompleteWithApplyValidation(final boolean loginOk, final boolean alreadyApplied, final boolean hasFullCv) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (loginOk) {
                    callback.loginCompleteApplyOffer(alreadyApplied, hasFullCv);
                }
            }
        });
    }

    /**
     * Unlike the success paths, there is no flag check, so onErrorHasToValidateMail is always
     * delivered with the loaded candidate.
     */
    private void errorValidateMail(final Candidate candidate) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.onErrorHasToValidateMail(candidate);
            }
        });
    }

    private void configureCandidateNotifications(boolean enabled) {
        notificationsSettingsDataSource.configureCandidatePushNotifications(enabled);
    }

}
