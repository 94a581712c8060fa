/*
 * Saves the generic push-notification flag through the job queue instead of on the calling thread.
 * configureGenericNotifications stores the flag on the instance and queues this same object on the
 * job manager. doRun later passes the stored value to the notifications data source and turns any
 * exception into a GeneralErrorEvent for the domain error handler.
 */
package com.zaltafen.app.settings.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.settings.domain.EditGenericNotificationSettings;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class EditGenericNotificationSettingsJob extends UseCaseJob implements EditGenericNotificationSettings {

    private boolean status;
    private final NotificationsSettingsDataSource notificationsSettingsDataSource;

    @Inject
    protected EditGenericNotificationSettingsJob(JobManager jobManager, MainThread mainThread, NotificationsSettingsDataSource notificationsSettingsDataSource, DomainErrorHandler domainErrorHandler) {
        // Params(2) sets the job's priority in the job queue.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            notificationsSettingsDataSource.setGenericPushNotifications(status);
        } catch (Exception e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
        }
    }

    @Override
    public void configureGenericNotifications(boolean status) {
        // This must be set before addJob, because doRun reads the field when the queue runs the
        // job.
        this.status = status;
        jobManager.addJob(this);
    }
}
