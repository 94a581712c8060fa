/*
 * Schedules and cancels a one-shot alarm that starts EventDispatcherService about five seconds
 * later. Callers enqueue work through the static helpers, onCreate fetches the AlarmManager, and
 * onHandleWork wraps safeOnHandleWork with error reporting. The intent's action then picks
 * scheduling or cancelling. Both paths build the PendingIntent from the same dispatch intent with
 * request code 0, so a cancel matches the alarm a schedule set, and a new schedule replaces an
 * earlier pending one.
 */
package com.oblera.spt.tracking.sdk.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.oblera.common.util.JobIntentService;
import com.oblera.shared.events.util.Preconditions;
import com.oblera.spt.tracking.sdk.UnhandledTrackingSDKException;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;
import com.oblera.spt.tracking.sdk.log.SPTLogger;

/**
 * Service that takes care of configuring the {@link android.app.AlarmManager} which in turn is
 * used to trigger the {@link EventDispatcherService EventDispatcherService}
 */
public class AlarmSchedulingService extends JobIntentService {

    private static final String TAG = AlarmSchedulingService.class.getSimpleName();

    public static final String SCHEDULE_DISPATCHING =
            "com.oblera.spt.tracking.sdk.service.SCHEDULE_DISPATCHING";

    public static final String DESCHEDULE_DISPATCHING =
            "com.oblera.spt.tracking.sdk.service.DESCHEDULE_DISPATCHING";

    private AlarmManager alarmManager;

    /**
     * Builds an explicit intent for this service with the SCHEDULE_DISPATCHING action, which
     * safeOnHandleWork routes to scheduleDispatching.
     */
    protected static Intent makeScheduleDispatchingIntent(final Context context) {
        Intent intentSet = new Intent(context, AlarmSchedulingService.class);
        intentSet.setAction(SCHEDULE_DISPATCHING);
        return intentSet;
    }

    public static void scheduleDispatchService(Context context) {
        // A null context fails here, before any work is enqueued.
        Preconditions.checkNotNull(context, "Null context!");
        Intent intent = makeScheduleDispatchingIntent(context);
        JobIntentService.enqueueWork(
                context,
                AlarmSchedulingService.class,
                1001,
                intent
        );
    }

    /**
     * Uses the same job id 1001 as scheduling, so both requests go through one work queue in
     * order. DESCHEDULE_DISPATCHING cancels the pending alarm in safeOnHandleWork.
     */
    public static void disableDispatchService(Context context) {
        Preconditions.checkNotNull(context, "Null context!");
        Intent intentSet = new Intent(context, AlarmSchedulingService.class);
        intentSet.setAction(DESCHEDULE_DISPATCHING);
        JobIntentService.enqueueWork(
                context,
                AlarmSchedulingService.class,
                1001,
                intentSet
        );
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Taken from the application context once per service instance. Both the cancel path and
        // scheduleDispatching dereference it, so it must be set before any work is handled.
        alarmManager = (AlarmManager) this.getApplicationContext().getSystemService(Context.ALARM_SERVICE);
    }


    @Override
    protected final void onHandleWork(final Intent intent) {
        try {
            safeOnHandleWork(intent);
        } catch (Exception e) {
            // On any exception the service stops and the error is reported. The exception is
            // wrapped and rethrown only when errorReport returns false.
            stopSelf();
            if (!SPTLogger.errorReport(this, TAG, e)) {
                throw new UnhandledTrackingSDKException(e);
            }
        }
    }

    /**
     * Schedules a dispatching using the AlarmManager when a schedule request is received
     */
    public void safeOnHandleWork(final Intent intent) {
        if (Preconditions.isNull(intent, TAG, "Null intent, aborting", SPTLogContainer.logger)) {
            return;
        }
        if (Preconditions.isNull(intent.getAction(), TAG, "Null action, aborting", SPTLogContainer.logger)) {
            return;
        }
        // Actions other than SCHEDULE_DISPATCHING and DESCHEDULE_DISPATCHING fall through the switch and do nothing.
        switch (intent.getAction()) {
            case SCHEDULE_DISPATCHING:
                scheduleDispatching();

                break;
            case DESCHEDULE_DISPATCHING:
                // Rebuilds a PendingIntent equal to the scheduled one (same dispatch intent,
                // request code 0, flags 0), so AlarmManager matches and cancels it. If no alarm is
                // pending, this has no effect.
                alarmManager.cancel(PendingIntent.getService(this, 0, EventDispatcherService.makeDispatchEventsIntent(this), 0));
                break;
        }
    }

    private void scheduleDispatching() {
        SPTLogContainer.logger.d(TAG, "Scheduling dispatching");
        Intent alarmIntent = EventDispatcherService.makeDispatchEventsIntent(this);

        // With request code 0 and flags 0, an equal intent yields the same PendingIntent. Setting
        // it again therefore replaces any earlier pending alarm instead of adding a second one.
        PendingIntent pipi = PendingIntent.getService(this, 0, alarmIntent, 0);

        // ELAPSED_REALTIME measures time since boot and does not wake a sleeping device; the alarm
        // is delivered at the next wake-up.
        int alarmMode = AlarmManager.ELAPSED_REALTIME;

        // Target time is relative to boot: with elapsedRealtime at 120000 ms, the alarm is due at
        // 125000 ms.
        long alarmTimeMillis = SystemClock.elapsedRealtime() +
                5000L;

        alarmManager.set(alarmMode, alarmTimeMillis, pipi);
        SPTLogContainer.logger.d(TAG, "Scheduled alarm in 5000 ms");
    }
}
