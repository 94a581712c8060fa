/*
 * Reports how long each use-case job takes, through a static entry point, to Answers and the debug
 * log.
 */
package com.zaltafen.app.base.utils;

import com.zaltafen.app.base.domain.interactor.imp.UseCaseJob;

import javax.inject.Inject;

import timber.log.Timber;

public class JobDurationTracker {

    /**
     * Set by static injection. Until that runs, trackJobDuration silently does nothing.
     */
    @Inject public static JobDurationTracker instance;

    private final AnswersWrapper answersWrapper;

    @Inject JobDurationTracker(AnswersWrapper answersWrapper) {
        this.answersWrapper = answersWrapper;
    }

    public static void trackJobDuration(Class<? extends UseCaseJob> jobClass, long durationMillis) {
        if (instance != null) {
            instance.trackJobDurationInternal(jobClass, durationMillis);
        }
    }

    private void trackJobDurationInternal(Class<? extends UseCaseJob> jobClass, long durationMillis) {
        // The job class's simple name becomes the attribute key, so all instances of one job class
        // report under the same key.
        String tag = jobClass.getSimpleName();
        Timber.d("Finished tracking: " + tag + " -> " + durationMillis + "ms");
        answersWrapper.trackJobDuration(tag, durationMillis);
    }
}
