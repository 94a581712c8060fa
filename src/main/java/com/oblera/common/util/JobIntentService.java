package com.oblera.common.util;

import android.content.Context;
import android.content.Intent;

/**
 * The androidx JobIntentService, plus enqueueing through a caller-supplied WorkEnqueuer, e.g. a job
 * with its own delay and network constraints.
 */
public abstract class JobIntentService extends androidx.core.app.JobIntentService {

    public abstract static class WorkEnqueuer {
        public abstract void enqueueWork(Intent work);
    }

    public static void enqueueWork(Context context, Class<?> cls, int jobId, Intent work, WorkEnqueuer workEnqueuer) {
        // The Intent goes only to workEnqueuer, so scheduling and its constraints are entirely up
        // to it.
        workEnqueuer.enqueueWork(work);
    }
}
