package com.oblera.spt.tracking.sdk.service;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.oblera.common.util.JobIntentService;

/**
 * Enqueues work as a JobScheduler job with the given job info (API 26 and above), so the job's
 * delay and network constraints apply.
 */
class JobWorkEnqueuer extends JobIntentService.WorkEnqueuer {
    private final JobScheduler jobScheduler;
    private final JobInfo jobInfo;

    JobWorkEnqueuer(Context context, ComponentName componentName, int jobId, JobInfo jobInfo) {
        // Uses the application context, so no activity or service is held.
        this.jobScheduler = (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        this.jobInfo = jobInfo;
    }

    @Override
    public void enqueueWork(Intent work) {
        // Each call adds one work item to the job described by jobInfo. The scheduler delivers it
        // once the job's constraints are met.
        jobScheduler.enqueue(jobInfo, new JobWorkItem(work));
    }
}
