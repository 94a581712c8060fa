package com.zaltafen.app.applicationdetail.domain.usecase;

import com.zaltafen.app.applicationdetail.datasource.HideApplicationDataSource;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

/**
 * Hides or shows one application in the background; nothing is reported back.
 */
public class ChangeApplicationVisibilityUseCase extends UserCaseJob {

    private final HideApplicationDataSource hideApplicationDataSource;
    private String applicationId;
    private boolean hide;

    @Inject
    protected ChangeApplicationVisibilityUseCase(JobManager jobManager, MainThread mainThread,
                                                 HideApplicationDataSource hideApplicationDataSource,
                                                 DomainErrorHandler domainErrorHandler) {
        // Job priority 2, the same as the other application jobs.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.hideApplicationDataSource = hideApplicationDataSource;
    }

    /**
     * The fields are stored on this instance before queuing. Calling again before the job runs
     * replaces both values.
     */
    public void changeApplicationVisibility(String applicationId, boolean hide) {
        this.applicationId = applicationId;
        this.hide = hide;
        jobManager.addJob(this);
    }

    @Override
    public void doRun() throws Throwable {
        // True hides the application and false shows it again. No callback follows, so the caller
        // does not learn the outcome here.
        hideApplicationDataSource.hideApplication(applicationId, hide);
    }
}
