/*
 * Queues a background job that writes the candidate notification switch through the data source.
 * configureCandidateNotifications stores the requested value and adds this instance to the
 * JobManager; doRun reads that field later. A second call before the job runs therefore changes
 * the value that every queued run writes.
 */
package com.zaltafen.app.settings.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class EditCandidateNotificationSettingsUseCase extends UseCaseJob {

    private NotificationsSettingsDataSource notificationsSettingsDataSource;
    private boolean status;

    @Inject
    protected EditCandidateNotificationSettingsUseCase(
            JobManager jobManager,
            MainThread mainThread,
            NotificationsSettingsDataSource notificationsSettingsDataSource,
            DomainErrorHandler domainErrorHandler) {
        // Params(2) gives the job priority 2 in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            notificationsSettingsDataSource.setCandidatePushNotifications(status);
        } catch (ApiGeneralErrorException e) {
            notifyError(new GeneralErrorEvent(e));
        }
    }

    public void configureCandidateNotifications(boolean status) {
        this.status = status;
        jobManager.addJob(this);
    }

}
