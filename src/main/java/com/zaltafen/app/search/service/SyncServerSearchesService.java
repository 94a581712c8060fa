/*
 * A GcmTaskService that keeps the user's searches in sync with the server on a recurring schedule.
 * schedule registers a persisted periodic task. onInitializeTasks registers it again when
 * GcmNetworkManager calls that method. onRunTask reads the candidate id, starts the sync use case,
 * and reports the outcome to AnswersWrapper from the callback. The fields are injected in
 * onCreate, before any task runs.
 */
package com.zaltafen.app.search.service;

import android.content.Context;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.PeriodicTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;
import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.base.utils.AnswersWrapper;
import com.zaltafen.app.candidate.datasource.CandidateDataSource;
import com.zaltafen.app.search.domain.callback.SearchesSynchronizedCallback;
import com.zaltafen.app.search.domain.model.Queries;
import com.zaltafen.app.search.domain.usecase.SyncLastSearchesUseCase;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * A service that takes care of periodically run the SyncLastSearchesUseCase to sync user searches with the server
 */
public class SyncServerSearchesService extends GcmTaskService {

    /**
     * 12 hours equals 43200 seconds, and PeriodicTask expects its period in seconds.
     */
    private static final long REPETITION_PERIOD = TimeUnit.HOURS.toSeconds(12);
    /**
     * A flex of 6 hours (21600 s) lets each run happen anywhere in the last 6 hours of its 12-hour
     * window.
     */
    private static final long REPETITION_ANTICIPATION_ALLOWED = TimeUnit.HOURS.toSeconds(6);

    @Inject SyncLastSearchesUseCase syncLastSearches;
    @Inject CandidateDataSource candidateDataSource;
    @Inject AnswersWrapper answersWrapper;

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection happens after super.onCreate and before onRunTask reads the fields. Without it
        // they would be null.
        injectDependencies();
    }

    @Override
    public void onInitializeTasks() {
        schedule(this);
    }

    @Override
    public int onRunTask(TaskParams taskParams) {
        // The id is read once and kept final, so both callbacks report the same id.
        final String candidateId = candidateDataSource.obtainCandidateId();
        syncLastSearches.syncLastSearches(new SearchesSynchronizedCallback() {
            @Override
            public void syncSuccess(Queries result) {
                Timber.d("Sync success with %d results", result.getQueryOfferList().size());
                answersWrapper.trackOfferSync(candidateId, true);
            }

            @Override
            public void syncFailed(Exception e) {
                Timber.w(e, "Last searches sync failed");
                answersWrapper.trackOfferSync(candidateId, false);
            }
        });
        // RESULT_SUCCESS is returned whichever callback the sync invokes. The outcome is recorded
        // only through Timber and AnswersWrapper.
        return GcmNetworkManager.RESULT_SUCCESS;
    }

    private void injectDependencies() {
        Injector.inject((Object) this);
    }

    public static void schedule(Context context) {
        Timber.d("Scheduling SyncServerSearches task");
        try {
            // setPersisted keeps the task across reboots, and NETWORK_STATE_ANY allows it to run
            // without a connection.
            PeriodicTask task = new PeriodicTask.Builder()
                    .setService(SyncServerSearchesService.class)
                    .setTag("sync_offers")
                    .setPeriod(REPETITION_PERIOD)
                    .setFlex(REPETITION_ANTICIPATION_ALLOWED)
                    .setRequiredNetwork(Task.NETWORK_STATE_ANY)
                    .setPersisted(true)
                    .build();
            GcmNetworkManager.getInstance(context).schedule(task);
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Failed scheduling SyncServerSearchesService");
        }
    }
}
