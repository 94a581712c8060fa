/*
 * Base class for queued background jobs: subclasses put their work in doRun, and onRun wraps it
 * with timing, error mapping and status notifications. Any Exception from doRun is caught and
 * turned into a typed ErrorEvent for the DomainErrorHandler, so onRun returns normally; only
 * non-Exception Throwables escape it. The static statusListener gets onStart when a job is added
 * and onEnd when it finishes or is cancelled, and results reach the UI through sendCallback.
 */
package com.zaltafen.app.base.domain.interactor.imp;

import com.zaltafen.app.base.datasource.api.exceptions.ApiForbiddenException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiInvalidTokenException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiNoInternetException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiNotFoundException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.base.datasource.api.exceptions.ApiUnauthorizedException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.callback.UseCaseJobStatusListener;
import com.zaltafen.app.base.domain.events.ApiRuntimeErrorEvent;
import com.zaltafen.app.base.domain.events.ElementNotFoundErrorEvent;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.events.InvalidTokenErrorEvent;
import com.zaltafen.app.base.domain.events.MissingAuthorizationErrorEvent;
import com.zaltafen.app.base.domain.events.NoInternetConnectionErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.utils.JobDurationTracker;
import com.zaltafen.app.base.utils.TimeTracker;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import timber.log.Timber;

public abstract class UseCaseJob extends Job {

    /**
     * Priority levels that subclasses can pass in their Params, ordered from 3 down to 1.
     */
    protected static final int HIGH_PRIORITY = 3;
    protected static final int DEFAULT_PRIORITY = 2;
    protected static final int LOW_PRIORITY = 1;

    protected static final String GROUP_NEEDS_DICTIONARY = "needs_dictionary";
    protected static final String GROUP_HIDE_APPLICATION = "hide_application";

    /**
     * Static and shared by every job, and null means nobody is notified. Set it before jobs are
     * added, or an onEnd may arrive without the matching onStart.
     */
    public static UseCaseJobStatusListener statusListener;

    private final MainThread mainThread;
    protected JobManager jobManager;
    protected DomainErrorHandler domainErrorHandler;

    protected UseCaseJob(JobManager jobManager, MainThread mainThread, Params params, DomainErrorHandler domainErrorHandler) {
        super(params);

        this.jobManager = jobManager;
        this.mainThread = mainThread;
        this.domainErrorHandler = domainErrorHandler;
    }

    /**
     * Hands the callback to MainThread.post, so it runs on the main thread after this method
     * returns, not inline on the job's worker thread.
     */
    protected void sendCallback(Runnable callback) {
        mainThread.post(callback);
    }

    /**
     * Logs a warning with the event's exception and the concrete subclass name, then forwards the
     * event to the DomainErrorHandler.
     */
    protected void notifyError(ErrorEvent error) {
        Timber.w(error.getException(), "Unhandled error on UseCase <%s>", this.getClass().getSimpleName());
        domainErrorHandler.notifyError(error);
    }

    @Override
    public void onAdded() {
        incrementIdlingResources();
    }

    @Override
    public void onRun() throws Throwable {
        // The timer starts before doRun, so the duration recorded in finally covers both
        // successful and failing runs.
        TimeTracker timeTracker = new TimeTracker();
        timeTracker.start();

        try {
            doRun();
        } catch (Exception e) {
            // Checks run in order and the first matching type wins. For example, an
            // ApiUnauthorizedException becomes a MissingAuthorizationErrorEvent with action 2.
            if (e instanceof ApiNoInternetException) {
                notifyError(new NoInternetConnectionErrorEvent(e));
            } else if (e instanceof ApiNotFoundException) {
                notifyError(new ElementNotFoundErrorEvent(e));
            } else if (e instanceof ApiUnauthorizedException) {
                notifyError(new MissingAuthorizationErrorEvent(e, 2));
            }  else if (e instanceof ApiInvalidTokenException) {
                notifyError(new InvalidTokenErrorEvent(e, 1));
            } else if (e instanceof ApiForbiddenException) {
                // ApiForbiddenException maps to the same GeneralErrorEvent as unknown errors, but
                // without the error-level log.
                notifyError(new GeneralErrorEvent(e));
            } else if (e instanceof ApiRuntimeControlledException) {
                notifyError(new ApiRuntimeErrorEvent((ApiRuntimeControlledException) e));
                Timber.e(e, "Unexpected api error on UseCase <%s>", this.getClass().getSimpleName());
            } else {
                notifyError(new GeneralErrorEvent(e));
                Timber.e(e, "Unexpected error on UseCase <%s>", this.getClass().getSimpleName());
            }
        } finally {
            // Runs on every exit, including a non-Exception Throwable escaping doRun, so onEnd and
            // the duration record happen once per run.
            decrementIdlingResources();

            long timeSpent = timeTracker.calculateInterval();
            JobDurationTracker.trackJobDuration(this.getClass(), timeSpent);
        }
    }

    public abstract void doRun() throws Throwable;

    @Override
    protected void onCancel() {
        // Cancellation also sends onEnd, pairing with the onStart sent from onAdded for jobs that
        // never finish onRun.
        decrementIdlingResources();
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }

    private void incrementIdlingResources() {
        if (statusListener != null) {
            statusListener.onStart();
        }
    }

    private void decrementIdlingResources() {
        if (statusListener != null) {
            statusListener.onEnd();
        }
    }
}
