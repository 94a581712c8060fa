package com.zaltafen.app.applicationslist.domain.usecase;

import com.zaltafen.app.applicationslist.datasource.ApplicationsListDataSource;
import com.zaltafen.app.applicationslist.domain.controller.ApplicationsLoadedCallback;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListResult;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

/**
 * Loads one page of the visible or hidden applications in the background and hands it to the
 * callback on the main thread.
 */
public class ObtainApplicationsListUseCase extends UserCaseJob {

    /**
     * Sent as text, asking for 20 applications per request.
     */
    private static final String PAGE_SIZE = "20";

    private final ApplicationsListDataSource applicationsListDataSource;
    private ApplicationsLoadedCallback callback;
    private String page;
    private boolean hidden;

    @Inject
    protected ObtainApplicationsListUseCase(JobManager jobManager, MainThread mainThread,
                                            ApplicationsListDataSource applicationsListDataSource,
                                            DomainErrorHandler domainErrorHandler) {
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.applicationsListDataSource = applicationsListDataSource;
    }

    /**
     * The request is kept in fields on this job instance. Calling again before the job runs
     * replaces the page, flag and callback.
     */
    public void obtainApplicationsList(ApplicationsLoadedCallback callback, String page, boolean hidden) {
        this.callback = callback;
        this.page = page;
        this.hidden = hidden;
        jobManager.addJob(this);
    }

    @Override
    public void doRun() throws Throwable {
        // Runs on the job thread. The result reaches the callback only through sendCallback on the
        // main thread.
        final ApplicationsListResult result = applicationsListDataSource.getApplications(page, PAGE_SIZE, hidden);
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.applicationsLoaded(result);
            }
        });
    }
}
