/*
 * Runs a new-user registration as a queued background job. signUp stores the request model and
 * callback, then adds this instance to the JobManager; the queue later calls doRun. doRun submits
 * the model, stores the resulting candidate and its id, updates the logged user, turns push
 * notifications on, fires tracking events, and posts the outcome to the callback through
 * sendCallback. Model and callback live in fields, so each instance carries one pending request.
 */
package com.zaltafen.app.signup.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.base.domain.model.User;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.AppsFlyer;
import com.zaltafen.app.base.utils.swrve.Swrve;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.signup.datasource.SignUpDataSource;
import com.zaltafen.app.signup.domain.callback.SignUpCallback;
import com.zaltafen.app.signup.domain.model.SignUpModel;
import com.zaltafen.app.signup.domain.usecase.SignUp;
import com.zaltafen.app.signup.domain.usecase.SignUpValidator;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

public class SignUpJob extends UseCaseJob implements SignUp {
    public final SignUpDataSource dataSource;
    private final CandidateDataSource candidateDataSource;
    private final NotificationsSettingsDataSource notificationsSettingsDataSource;
    private final AnalyticsEventsUtil analytics;
    private final Swrve swrve;
    private final User user;

    /**
     * callback and model are not final because signUp assigns them after construction.
     */
    private SignUpValidator validator;
    private SignUpCallback callback;
    private SignUpModel model;
    private final AppsFlyer appsFlyer;

    @Inject
    public SignUpJob(JobManager jobManager, MainThread mainThread, SignUpDataSource dataSource, DomainErrorHandler domainErrorHandler,
                     SignUpValidator validator, CandidateDataSource candidateDataSource, NotificationsSettingsDataSource notificationsSettingsDataSource,
                     AnalyticsEventsUtil analytics, Swrve swrve, @Named("UserLogged") User user, AppsFlyer appsFlyer) {
        // Params(2) gives the job a priority of 2 in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);

        this.dataSource = dataSource;
        this.validator = validator;
        this.candidateDataSource = candidateDataSource;
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
        this.analytics = analytics;
        this.swrve = swrve;
        this.user = user;
        this.appsFlyer = appsFlyer;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            final SignUpModel response = dataSource.signUpNewUser(model);
            // The response's code is used as the candidate id that is stored and sent to
            // AppsFlyer.
            String candidateId = response.getCode();
            Candidate candidate = candidateDataSource.obtainCandidate(true);
            // The candidate object is stored before its id, and both are stored before the user
            // fields change.
            candidateDataSource.storeCandidate(candidate);
            candidateDataSource.storeCandidateId(candidateId);
            user.setEmail(response.getEmail());
            user.setSignUpDate(new Date());
            // The email-validated flag comes from the request model, not from the server response.
            user.setHasEmailValidated(model.hasEmailValidated());
            //Ponemos las notificaciones por defecto
            notificationsSettingsDataSource.setCandidatePushNotifications(true);
            swrve.sendEventRegisterCreateAccountStarted();
            appsFlyer.relateCandidateWithAppsflyer(candidateId);
            analytics.trackSignup(true);
            // Success is reported only once the candidate and user data are stored, so a failed
            // candidate fetch reaches the caller only as an error.
            notifyResultOk(response);
        } catch (ApiGeneralErrorException generalException) {
            // Only ApiGeneralErrorException is caught here; any other Throwable leaves doRun, and
            // the callback is not notified from this method.
            analytics.trackSignup(false);
            // The validator handles known errors first; a general error event is raised only when
            // it returns false, and onError is sent in both cases.
            if (!validator.handleKnownError(generalException)) {
                domainErrorHandler.notifyError(new GeneralErrorEvent((generalException)));
            }
            notifyError();
        }
    }

    /**
     * The parameter shadows the model field, so the callback receives the server response, not the
     * request.
     */
    private void notifyResultOk(final SignUpModel model) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // A null callback makes the notification a silent no-op.
                if (callback != null)
                    callback.onSignUpOk(model);
            }
        });
    }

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

    @Override
    public void signUp(SignUpModel model, SignUpCallback callback) {
        // Both fields are set before addJob so that doRun sees them; calling signUp again on the
        // same instance overwrites the earlier request.
        this.callback = callback;
        this.model = model;
        this.jobManager.addJob(this);
    }
}
