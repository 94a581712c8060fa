/*
 * Turns a candidate push-notification toggle into a queued background job.
 * configureCandidateNotifications stores the status and callback on the instance and enqueues the
 * instance itself. Later, doRun sends that status to the notifications data source. An
 * ApiGeneralErrorException goes to the shared error handler and then to the callback with the
 * failed status; any other throwable leaves doRun, and success triggers no callback here.
 */
package com.zaltafen.app.settings.domain.usecase;

import com.zaltafen.app.base.datasource.api.exceptions.ApiGeneralErrorException;
import com.zaltafen.app.base.domain.DomainErrorHandler;
import com.zaltafen.app.base.domain.events.GeneralErrorEvent;
import com.zaltafen.app.base.domain.interactor.MainThread;
import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;
import com.zaltafen.app.settings.datasource.NotificationsSettingsDataSource;
import com.zaltafen.app.settings.domain.EditCandidateNotificationSettings;
import com.zaltafen.app.settings.domain.callback.CandidateNotificationsSettingsChangedCallback;
import com.path.android.jobqueue.JobManager;
import com.path.android.jobqueue.Params;

import javax.inject.Inject;

public class EditCandidateNotificationSettingsJob extends UseCaseJob implements EditCandidateNotificationSettings {

    private NotificationsSettingsDataSource notificationsSettingsDataSource;
    private CandidateNotificationsSettingsChangedCallback callback;
    private boolean status;


    @Inject
    protected EditCandidateNotificationSettingsJob(final JobManager jobManager, final MainThread mainThread,
                                                   final NotificationsSettingsDataSource notificationsSettingsDataSource,
                                                   final DomainErrorHandler domainErrorHandler) {
        // The 2 goes into the job queue library's Params as the job's priority.
        super(jobManager, mainThread, new Params(2), domainErrorHandler);
        this.notificationsSettingsDataSource = notificationsSettingsDataSource;
    }

    @Override
    public void doRun() throws Throwable {
        try{
            notificationsSettingsDataSource.setCandidatePushNotifications(status);
        } catch (ApiGeneralErrorException e) {
            domainErrorHandler.notifyError(new GeneralErrorEvent(e));
            // The callback gets the status that failed, for example false after a failed attempt
            // to turn notifications off.
            notifyErrorSettingPreference(status);
        }
    }

    private void notifyErrorSettingPreference(final boolean status) {
        // The callback call is wrapped in a Runnable for the inherited sendCallback, and callback
        // is not null-checked when it runs.
        sendCallback(new Runnable() {
            @Override
            public void run() {
                callback.onErrorSettingNotificationPreference(status);
            }
        });
    }

    @Override
    public void configureCandidateNotifications(final boolean status, final CandidateNotificationsSettingsChangedCallback callback) {
        // Both fields must be set before addJob, since doRun reads them once the queue runs the
        // job; a second call on the same instance overwrites them.
        this.status = status;
        this.callback = callback;
        jobManager.addJob(this);
    }

}
