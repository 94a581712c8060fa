/*
 * Synchronizes the user's recent searches on the job queue. syncLastSearches stores the callback
 * and enqueues the job. doRun skips the work when no OAuth token is present, and otherwise reports
 * the synced queries or a runtime failure through sendCallback.
 */
package com.zaltafen.app.search.domain.usecase.impl;

import com.zaltafen.app.base.datasource.api.oauth.OauthAuthorizeDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.SearchesSynchronizedCallback;
import com.zaltafen.app.search.domain.model.Queries;
import com.zaltafen.app.search.domain.usecase.SyncLastSearches;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class SyncLastSearchesJob extends UseCaseJob implements SyncLastSearches {

    private SearchesSynchronizedCallback callback;
    private final SearchDataSource searchDataSource;
    private final OauthAuthorizeDataSource oauthAuthorizeDataSource;

    @Inject
    protected SyncLastSearchesJob(JobManager jobManager, MainThread mainThread, DomainErrorHandler
            domainErrorHandler, SearchDataSource searchDataSource, OauthAuthorizeDataSource
            oauthAuthorizeDataSource) {
        // Queued with job priority 2, the same as the offer search job.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.searchDataSource = searchDataSource;
        this.oauthAuthorizeDataSource = oauthAuthorizeDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        // When no token exists, the job ends silently and the callback is never called.
        if (isUserLoggedIn()){
            try {
                final Queries queries = searchDataSource.syncCommonSearches();
                notifyLastSearchesSynchronized(queries);
            }catch (RuntimeException e){
                notifyLastSearchesSynchronizedFailed(e);
            }
        }
    }

    private boolean isUserLoggedIn() {
        // Treats the presence of a stored OAuth token as the logged-in test.
        return oauthAuthorizeDataSource.obtainOauthAuthorizeToken().isPresent();
    }


    private void notifyLastSearchesSynchronized(final Queries queries) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.syncSuccess(queries);
            }
        });
    }

    private void notifyLastSearchesSynchronizedFailed(final Exception e) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.syncFailed(e);
            }
        });
    }
    
    @Override
    public void syncLastSearches(SearchesSynchronizedCallback callback) {
        // The callback must be stored before enqueuing because doRun's notifications read it.
        this.callback = callback;
        jobManager.addJob(this);
    }
}
