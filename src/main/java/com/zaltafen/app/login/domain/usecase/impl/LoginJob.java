/*
 * Runs a login as a queued job. login and loginWithOfferToApplyValidation store the credentials,
 * mode and callback in fields and enqueue this same instance, and doRun reads those fields later.
 * doRun trims the username, fetches tokens, loads and stores the candidate, and copies its email
 * data into the logged-in User. It then sets push notifications, fetches the offer in validation
 * mode, reports success through sendCallback, and records analytics and tracker links. Recognised
 * login failures go to loginError; any other ApiRuntimeControlledException is tracked and
 * rethrown.
 */
package com.zaltafen.app.login.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiLoginAccountBlockedControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiLoginRequiredPasswordControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiLoginRequiredUsernameControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiLoginWrongEmailOrPasswordControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.domain.model.Offer;
import com.zaltafen.app.base.domain.model.User;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.AppsFlyer;
import com.zaltafen.app.base.utils.SPTEventTrackerWrapper;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.login.datasource.LoginDataSource;
import com.zaltafen.app.login.domain.callback.LoginCallback;
import com.zaltafen.app.login.domain.model.LoginCredentials;
import com.zaltafen.app.login.domain.usecase.Login;
import com.zaltafen.app.offerdetail.datasource.ObtainOfferDetailsDataSource;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;
import javax.inject.Named;

public class LoginJob extends UseCaseJob implements Login {

    /**
     * The callback is read only when a queued Runnable runs, so it must be set before the job is
     * enqueued.
     */
    private LoginCallback callback;

    private boolean applyValidation;
    /**
     * login() leaves this field unchanged, but doRun reads it only when applyValidation is true.
     */
    private String offerId;
    private LoginCredentials loginCredentials;
    private final LoginDataSource loginDataSource;
    private final CandidateDataSource candidateDataSource;
    private final NotificationsSettingsDataSource notificationsSettingsDataSource;
    private final ObtainOfferDetailsDataSource obtainOfferDetailsDataSource;
    private final AnalyticsEventsUtil analytics;
    private final User user;
    private final SPTEventTrackerWrapper sptEventTracker;
    private final AppsFlyer appsFlyer;

    @Inject
    protected LoginJob(final JobManager jobManager,
                       final MainThread mainThread,
                       final LoginDataSource loginDataSource,
                       final CandidateDataSource candidateDataSource,
                       final NotificationsSettingsDataSource notificationsSettingsDataSource,
                       final ObtainOfferDetailsDataSource obtainOfferDetailsDataSource,
                       final DomainErrorHandler domainErrorHandler,
                       final AnalyticsEventsUtil analytics,
                       @Named("UserLogged") final User user,
                       final SPTEventTrackerWrapper sptEventTracker,
                       final AppsFlyer appsFlyer) {

        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.loginDataSource = loginDataSource;
        this.candidateDataSource = candidateDataSource;
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
        this.obtainOfferDetailsDataSource = obtainOfferDetailsDataSource;
        this.analytics = analytics;
        this.user = user;
        this.sptEventTracker = sptEventTracker;
        this.appsFlyer = appsFlyer;
    }

    @Override
    public void login(final LoginCredentials loginCredentials, LoginCallback callback) {
        this.loginCredentials = loginCredentials;
        this.applyValidation = false;
        this.callback = callback;
        jobManager.addJob(this);
    }

    @Override
    public void loginWithOfferToApplyValidation(LoginCredentials loginCredentials, String offerId, LoginCallback callback) {
        this.loginCredentials = loginCredentials;
        // applyValidation is cleared again by plain login calls, so only this method fetches the
        // offer.
        this.applyValidation = true;
        this.offerId = offerId;
        this.callback = callback;
        jobManager.addJob(this);
    }

    @Override
    public void doRun() throws Throwable {
        // This is constant true, so the ternary below always passes
        // candidatePushNotificationsSetting itself: if getDoesNotWantNotifications() is true, the
        // setting is false and the call receives !true, which is false.
        final boolean activateCandidatePushNotifications = true;
        // This flag is written only in the catch block, where it decides between reporting and
        // rethrowing.
        boolean isLogExceptionThrown = true;
        boolean isGoogleSmartLock = loginCredentials.isGoogleSmartLock();
        try {
            // The username is trimmed in place on the caller's LoginCredentials, so " user "
            // becomes "user" both for getTokens and for the credentials later passed to the
            // callback.
            formatCredentials(loginCredentials);
            loginDataSource.getTokens(loginCredentials);
            final Candidate candidate = candidateDataSource.obtainCandidate(true);
            candidateDataSource.storeCandidateId(candidate.getKey());
            candidateDataSource.storeCandidate(candidate);
            // Only the value 1 counts as validated; 0 or any other value sets false.
            user.setHasEmailValidated(candidate.getValidatedMail() == 1);
            user.setEmail(candidate.getEmail());
            user.setSignUpDate(candidate.getAccountCreation());
            boolean candidatePushNotificationsSetting = !candidate.getDoesNotWantNotifications();

            configureCandidateNotifications(candidatePushNotificationsSetting ? activateCandidatePushNotifications : !activateCandidatePushNotifications);

            if (applyValidation) {
                // An ApiRuntimeControlledException thrown here is caught below after tokens and
                // the candidate are already stored, and it counts as a failed login in analytics.
                Offer offer = obtainOfferDetailsDataSource.requestToNet(offerId,null);
                notifyLoginCompleteWithApplyValidation(candidate, offer.isApplicated(), offer.isHasFullCv());
            } else {
                notifyLoginComplete(candidate);
            }
            // Analytics and the tracker calls below run only after the success callback has been
            // handed to sendCallback.
            analytics.trackLogin(true, isGoogleSmartLock);

            sptEventTracker.setUser(candidate);
            appsFlyer.relateCandidateWithAppsflyer(candidate.getKey());

        } catch (ApiRuntimeControlledException loginException) {
            analytics.trackLogin(false, isGoogleSmartLock);
            // For example, ApiLoginWrongEmailOrPasswordControlledException yields true and a
            // loginError callback, while any other ApiRuntimeControlledException subtype is
            // rethrown from doRun.
            isLogExceptionThrown = isLoginException(loginException);
            if (isLogExceptionThrown) {
                notifyLoginError(loginException);
            } else {
                throw loginException;
            }
        }
    }

    /**
     * This returns true for exactly four subtypes, the ones doRun reports through loginError.
     */
    private boolean isLoginException(ApiRuntimeControlledException ex) {
        return (ex instanceof ApiLoginRequiredPasswordControlledException) ||
                (ex instanceof ApiLoginRequiredUsernameControlledException) ||
                (ex instanceof ApiLoginAccountBlockedControlledException) ||
                (ex instanceof ApiLoginWrongEmailOrPasswordControlledException);
    }

    private void formatCredentials(final LoginCredentials loginCredentials) {
        // This assumes a non-null username; trim removes only leading and trailing whitespace.
        final String trimmedUsername = loginCredentials.getUsername().trim();
        loginCredentials.setUsername(trimmedUsername);
    }

    private void notifyLoginComplete(final Candidate candidate) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // loginCredentials is read when the Runnable runs, so the callback sees the
                // username trimmed by formatCredentials.
                callback.loginComplete(candidate, loginCredentials);
            }
        });
    }

    private void notifyLoginCompleteWithApplyValidation(final Candidate candidate, final boolean isApplicated, final boolean hasFullCv) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // isApplicated and hasFullCv are copied from the offer fetched in doRun.
                callback.loginCompleteApplyOffer(candidate, loginCredentials, isApplicated, hasFullCv);
            }
        });
    }

    private void notifyLoginError(final ApiRuntimeControlledException e) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.loginError(e);
            }
        });
    }


    private void configureCandidateNotifications(final boolean enable) {
        notificationsSettingsDataSource.setCandidatePushNotifications(enable);
    }

}
