package com.zaltafen.app.applicationdetail.domain.usecase;

import com.zaltafen.app.applicationdetail.datasource.ObtainApplicationDetailDataSource;
import com.zaltafen.app.applicationdetail.domain.callback.ApplicationDetailCallback;
import com.zaltafen.app.applicationdetail.domain.model.ApplicationTimelineModel;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

/**
 * Loads the timeline of one application in the background and hands it to the callback on the
 * main thread.
 */
public class ApplicationDetailUseCase extends UserCaseJob {

    private final ObtainApplicationDetailDataSource obtainApplicationDetailDataSource;
    private String applicationId;
    private ApplicationDetailCallback callback;

    @Inject
    protected ApplicationDetailUseCase(JobManager jobManager, MainThread mainThread,
                                       ObtainApplicationDetailDataSource obtainApplicationDetailDataSource,
                                       DomainErrorHandler domainErrorHandler) {
        // Job priority 2 in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.obtainApplicationDetailDataSource = obtainApplicationDetailDataSource;
    }

    /**
     * The use case itself is the queued job, so its fields hold the request. A second call before
     * the first job runs overwrites the id and callback.
     */
    public void obtainApplicationDetail(String applicationId, ApplicationDetailCallback callback) {
        this.applicationId = applicationId;
        this.callback = callback;
        jobManager.addJob(this);
    }

    @Override
    public void doRun() throws Throwable {
        // Runs on the job thread. The timeline is final so the runnable can capture it, and
        // sendCallback delivers it on the main thread.
        final ApplicationTimelineModel timeline = obtainApplicationDetailDataSource.obtainApplicationDetail(applicationId);
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.detailReady(timeline);
            }
        });
    }
}
