/*
 * A background job that writes the generic push notification on/off flag to the notifications
 * settings data source. configureGenericNotifications stores the flag in a field and queues this
 * same instance on the job manager. doRun then reads that field, and any exception from the data
 * source becomes a general error event instead of propagating.
 */
package com.zaltafen.app.settings.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class EditGenericNotificationSettingsUseCase extends UseCaseJob {

    private final NotificationsSettingsDataSource notificationsSettingsDataSource;
    /**
     * Shared between configureGenericNotifications and doRun. The same instance is queued on each
     * call, so two calls made before it runs both use the later value.
     */
    private boolean status;

    @Inject
    protected EditGenericNotificationSettingsUseCase(JobManager jobManager, MainThread mainThread, NotificationsSettingsDataSource notificationsSettingsDataSource, DomainErrorHandler domainErrorHandler) {
        // Params(2) gives the job a priority of 2 in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            notificationsSettingsDataSource.setGenericPushNotifications(status);
        }
        catch (Exception e) {
            // Only Exception subclasses are caught here; other Throwables still escape doRun.
            notifyError(new GeneralErrorEvent(e));
        }
    }

    public void configureGenericNotifications(final boolean statusGenericNotifications) {
        this.status = statusGenericNotifications;
        // The status must be assigned before queuing, because doRun reads the field rather than a
        // parameter.
        jobManager.addJob(this);
    }
}
