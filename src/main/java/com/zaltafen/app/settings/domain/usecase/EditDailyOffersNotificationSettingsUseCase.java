/*
 * Background job that writes the daily-offers notification switch.
 * configureDailyOfferNotifications records the desired status and enqueues this instance. doRun
 * reads the field when the job executes, so it writes whatever value status holds at that moment.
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

public class EditDailyOffersNotificationSettingsUseCase extends UseCaseJob {

    private NotificationsSettingsDataSource notificationsSettingsDataSource;
    private boolean status;

    @Inject
    protected EditDailyOffersNotificationSettingsUseCase(
            JobManager jobManager,
            MainThread mainThread,
            NotificationsSettingsDataSource notificationsSettingsDataSource,
            DomainErrorHandler domainErrorHandler) {
        // Priority 2, the same as the candidate-settings job.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            notificationsSettingsDataSource.setDailyOffersPushNotifications(status);
        } catch (Exception e) {
            notifyError(new GeneralErrorEvent(e));
        }
    }

    public void configureDailyOfferNotifications(boolean status) {
        this.status = status;
        jobManager.addJob(this);
    }

}
