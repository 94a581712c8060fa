/*
 * Loads the candidate on the job queue and delivers it to a caller's callback. getUserData stores
 * the cache flag and callback on the instance and enqueues the job itself, so doRun later reads
 * that state on a queue thread. A successful blocking fetch is handed back through sendCallback;
 * an API general error goes to the domain error handler and the callback is not invoked.
 */
package com.zaltafen.app.candidate.domain.usercase.impl;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.candidate.domain.callback.GetUserDataCallback;
import com.zaltafen.base.candidate.Candidate;
import com.zaltafen.app.candidate.domain.usercase.GetUserData;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class GetUserDataJob extends UserCaseJob implements GetUserData {
    private boolean ignoreCandidateCache;
    private GetUserDataCallback callback;
    private CandidateDataSource candidateDataSource;

    @Inject
    protected GetUserDataJob(JobManager jobManager, MainThread mainThread,
                             DomainErrorHandler domainErrorHandler,
                             CandidateDataSource candidateDataSource) {
        // Params(2) gives the job a queue priority of 2.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.candidateDataSource = candidateDataSource;
    }

    @Override
    public void getUserData(boolean ignoreCandidateCache, GetUserDataCallback callback) {
        // Each instance should serve one request at a time, since a later call replaces the stored
        // callback and flag before doRun reads them.
        this.callback = callback;
        this.ignoreCandidateCache = ignoreCandidateCache;
        jobManager.addJob(this);
    }

    @Override
    public void doRun() throws Throwable {
        try {
            // True skips the cached candidate and forces a fresh fetch from the data source.
            Candidate candidate = candidateDataSource.obtainCandidateBlocking(ignoreCandidateCache);
            notifyGetUserComplete(candidate);
        } catch (ApiGeneralErrorException e) {
            // Only ApiGeneralErrorException is caught here; any other throwable leaves doRun.
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }
    }

    private void notifyGetUserComplete(final Candidate candidate) {
        sendCallback(new Runnable() {
            @Override public void run() {
                callback.loadedData(candidate);
            }
        });
    }
}
