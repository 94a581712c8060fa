/*
 * Queues a background job that switches candidate push notifications on or off through
 * NotificationsSettingsDataSource. configureCandidateNotifications stores the requested status and
 * callback on this same instance and adds it to the JobManager. When the queue runs the job, doRun
 * passes the status to the data source. On an ApiGeneralErrorException, the error goes to the
 * DomainErrorHandler and the callback is told which status failed; success triggers no callback
 * here.
 */
package com.zaltafen.app.settings.domain.usercase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UserCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.settings.domain.EditCandidateNotificationSettings;
import com.zaltafen.app.settings.domain.callback.CandidateNotificationsSettingsChangedCallback;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class EditCandidateNotificationSettingsJob extends UserCaseJob implements EditCandidateNotificationSettings {

    private static final String LOGTAG = EditDailyOffersNotificationSettingsJob.class.getSimpleName();

    private boolean status;
    private NotificationsSettingsDataSource notificationsSettingsDataSource;
    private CandidateNotificationsSettingsChangedCallback callback;

    @Inject
    protected EditCandidateNotificationSettingsJob(JobManager jobManager, MainThread mainThread,
            NotificationsSettingsDataSource notificationsSettingsDataSource, DomainErrorHandler domainErrorHandler) {
        // Params(2) gives this job a queue priority of 2.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try {
            // Exceptions other than ApiGeneralErrorException are not caught here and propagate out
            // of doRun.
            notificationsSettingsDataSource.configureCandidatePushNotifications(status);
        } catch (ApiGeneralErrorException e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
            notifyErrorSettingPreference(status);
        }
    }

    private void notifyErrorSettingPreference(final boolean status) {
        sendCallback(new Runnable() {
            @Override
            public void run() {
                // The callback is read only on this failure path, so it must be non-null whenever
                // the data source call can throw.
                callback.onErrorSettingNotificationPreference(status);
            }
        });
    }

    @Override
    public void configureCandidateNotifications(boolean status, CandidateNotificationsSettingsChangedCallback callback) {
        // Both fields must be set before addJob, because doRun and the error callback read them
        // later. A second call before the job runs overwrites them.
        this.status = status;
        this.callback = callback;

        jobManager.addJob(this);
    }

}
