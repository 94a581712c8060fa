/*
 * Synchronises the user's common searches as a queued background job. syncLastSearches stores the
 * callback and enqueues the instance. When the session is logged in, doRun fetches the queries and
 * reports success, or a RuntimeException as failure, through the base class's sendCallback.
 */
package com.zaltafen.app.search.domain.usecase;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.callback.SearchesSynchronizedCallback;
import com.zaltafen.app.search.domain.model.Queries;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class SyncLastSearchesUseCase extends UseCaseJob {

    private final SearchDataSource searchDataSource;
    private final Session session;
    private SearchesSynchronizedCallback callback;

    @Inject protected SyncLastSearchesUseCase(JobManager jobManager, MainThread mainThread, DomainErrorHandler domainErrorHandler, SearchDataSource searchDataSource, Session session) {
        // Params(2) gives this job the same queue priority as the offer search job.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.searchDataSource = searchDataSource;
        this.session = session;
    }

    @Override public void doRun() throws Throwable {
        // When no user is logged in, the job ends without calling either callback method.
        if (session.isLoggedIn()) {
            try {
                final Queries queries = searchDataSource.syncCommonSearches();
                notifyLastSearchesSynchronized(queries);
            } catch (RuntimeException e) {
                notifyLastSearchesSynchronizedFailed(e);
            }
        }
    }

    private void notifyLastSearchesSynchronized(final Queries queries) {
        sendCallback(new Runnable() {
            @Override public void run() {
                callback.syncSuccess(queries);
            }
        });
    }

    private void notifyLastSearchesSynchronizedFailed(final Exception e) {
        sendCallback(new Runnable() {
            @Override public void run() {
                callback.syncFailed(e);
            }
        });
    }

    public void syncLastSearches(SearchesSynchronizedCallback callback) {
        // The callback must be set before queuing, because the job reads it when it runs.
        this.callback = callback;
        jobManager.addJob(this);
    }

}
