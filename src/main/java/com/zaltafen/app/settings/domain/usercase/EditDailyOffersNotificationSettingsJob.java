/*
 * Queues a background job that turns daily-offer push notifications on or off through
 * NotificationsSettingsDataSource. configureDailyOfferNotifications records the status and
 * callback on this instance and enqueues it with the JobManager. doRun later forwards the status
 * to the data source. Any exception is reported to the DomainErrorHandler and to the callback as a
 * failed preference; a successful call produces no callback here.
 */
package com.zaltafen.app.settings.domain.usercase;

import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.settings.domain.EditDailyOffersNotificationSettings;
import com.zaltafen.app.settings.domain.callback.DailyOfferNotificationsSettingsChangedCallback;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class EditDailyOffersNotificationSettingsJob extends UserCaseJob implements EditDailyOffersNotificationSettings {

    private static final String LOGTAG = EditDailyOffersNotificationSettingsJob.class.getSimpleName();

    private boolean status;
    private NotificationsSettingsDataSource notificationsSettingsDataSource;
    private DailyOfferNotificationsSettingsChangedCallback callback;

    @Inject
    protected EditDailyOffersNotificationSettingsJob(JobManager jobManager, MainThread mainThread,
            NotificationsSettingsDataSource notificationsSettingsDataSource, DomainErrorHandler domainErrorHandler) {

        // The job is created with a queue priority of 2 via Params.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            notificationsSettingsDataSource.configureDailyOffersPushNotifications(status);
        } catch (Exception e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
            notifyErrorSettingPreference(status);
        }
    }

    private void notifyErrorSettingPreference(final boolean status) {
        // The status parameter shadows the field and is captured as a final value, so the callback
        // reports the status that was sent even if the field changes before the Runnable runs.
        sendCallback(new Runnable() {

            @Override
            public void run() {
                callback.onErrorSettingNotificationPreference(status);
            }
        });
    }

    @Override
    public void configureDailyOfferNotifications(boolean status, DailyOfferNotificationsSettingsChangedCallback callback) {
        // These assignments must happen before addJob, since the queued job reads them when it
        // runs. Reusing the instance before it runs replaces the pending status and callback.
        this.status = status;
        this.callback = callback;

        jobManager.addJob(this);
    }

}
