/*
 * Runs a logout as a queued background job. logout stores the callback and adds this instance to
 * the JobManager, and doRun later removes the OAuth authorization through LogoutDataSource. The
 * callback fires only when that call returns true, while ApiGeneralErrorException goes to the
 * DomainErrorHandler.
 */
package com.zaltafen.app.logout.domain.usercase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.logout.datasource.LogoutDataSource;
import com.zaltafen.app.logout.domain.callback.LogoutCallback;
import com.zaltafen.app.logout.domain.usercase.Logout;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class LogoutJob extends UserCaseJob implements Logout {

    private LogoutDataSource logoutDataSource;
    private LogoutCallback callback;

    @Inject
    protected LogoutJob(JobManager jobManager,
                        MainThread mainThread,
                        LogoutDataSource logoutDataSource,
                        DomainErrorHandler domainErrorHandler) {
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.logoutDataSource = logoutDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            // A false result from removeOauthAuthorize ends the job with no callback and no error
            // event.
            notifyLogoutComplete(logoutDataSource.removeOauthAuthorize());
        } catch (ApiGeneralErrorException e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }
    }

    @Override
    public void logout(LogoutCallback callback) {
        // The callback must be set before addJob, because the runnable built in doRun reads this
        // field.
        this.callback = callback;
        jobManager.addJob(this);
    }

    private void notifyLogoutComplete(final boolean logoutOk) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                if (logoutOk) callback.logoutComplete();
            }
        });
    }
}
