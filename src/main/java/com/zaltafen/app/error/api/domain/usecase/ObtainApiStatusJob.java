/*
 * Fetches the API status on the job queue and reports it back through a stored callback.
 * obtainStatus records the callback and enqueues this same instance. The queue later calls doRun,
 * which reads the data source and hands the result to sendCallback. Any Exception from the data
 * source is reported as API_UP rather than as an error.
 */
package com.zaltafen.app.error.api.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.error.api.domain.ApiStatus;
import com.zaltafen.app.error.api.domain.datasource.ApiStatusDataSource;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class ObtainApiStatusJob extends UseCaseJob implements ObtainApiStatus {

    private ApiStatusCallback callback;
    private final ApiStatusDataSource apiStatusDataSource;

    @Inject
    protected ObtainApiStatusJob(final JobManager jobManager, final MainThread mainThread,
                                 final DomainErrorHandler domainErrorHandler,
                                 final ApiStatusDataSource apiStatusDataSource) {
        // Params(2) sets the job-queue priority for this job.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.apiStatusDataSource = apiStatusDataSource;
    }

    @Override
    public void obtainStatus(ApiStatusCallback callback) {
        // The callback is stored before enqueuing because sendResult reads the field only when the
        // result is delivered, so a later call on the same instance replaces it.
        this.callback = callback;
        jobManager.addJob(this);
    }

    @Override
    public void doRun() throws Throwable {
        try {
            final ApiStatus apiStatus = apiStatusDataSource.obtainApiStatus();
            sendResult(apiStatus);
        } catch (Exception e) {
            sendResult(ApiStatus.API_UP);
        }
    }

    private void sendResult(final ApiStatus apiStatus) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.onApiStatus(apiStatus);
            }
        });
    }
}
