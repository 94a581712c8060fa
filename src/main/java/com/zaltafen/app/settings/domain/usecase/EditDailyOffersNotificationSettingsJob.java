/*
 * Turns a daily offer push-notification toggle into a queued background job.
 * configureDailyOfferNotifications stores the status and callback on the instance and enqueues the
 * instance. When the queue runs it, doRun sends the status to the notifications data source. Any
 * Exception from that call is reported to the shared error handler and then to the callback with
 * the failed status. A successful run sends no callback here.
 */
package com.zaltafen.app.settings.domain.usecase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.settings.domain.EditDailyOffersNotificationSettings;
import com.zaltafen.app.settings.domain.callback.DailyOfferNotificationsSettingsChangedCallback;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class EditDailyOffersNotificationSettingsJob extends UseCaseJob implements EditDailyOffersNotificationSettings {

    private NotificationsSettingsDataSource notificationsSettingsDataSource;
    private DailyOfferNotificationsSettingsChangedCallback callback;
    private boolean status;

    @Inject
    protected EditDailyOffersNotificationSettingsJob(final JobManager jobManager, final MainThread mainThread,
                                                     final NotificationsSettingsDataSource notificationsSettingsDataSource,
                                                     final DomainErrorHandler domainErrorHandler) {
        // Params(2) sets the job's priority in the job queue library.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try{
            notificationsSettingsDataSource.setDailyOffersPushNotifications(status);
        } catch (Exception e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
            // The error handler is notified first and the callback second, and the callback gets
            // the status that failed, for example true after a failed attempt to enable.
            notifyErrorSettingPreference(status);
        }

    }

    private void notifyErrorSettingPreference(final boolean status) {
        // The callback call is wrapped in a Runnable for the inherited sendCallback; it
        // dereferences callback without a null check.
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.onErrorSettingNotificationPreference(status);
            }
        });
    }

    @Override
    public void configureDailyOfferNotifications(final boolean status, final DailyOfferNotificationsSettingsChangedCallback callback) {
        // These fields must be assigned before addJob, because doRun and the error Runnable read
        // them. Reusing one instance for a second toggle replaces both values.
        this.status = status;
        this.callback = callback;
        jobManager.addJob(this);
    }
}
