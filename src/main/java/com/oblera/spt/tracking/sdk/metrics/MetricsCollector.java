/*
 * Keeps process-wide counters in public static AtomicLongs; getMetrics copies them into a Metrics
 * snapshot and resetMetrics sets all four back to zero.
 */
package com.oblera.spt.tracking.sdk.metrics;

import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

public class MetricsCollector {
    private static final String TAG = MetricsCollector.class.getSimpleName();

    public static final AtomicLong cisCallCount = new AtomicLong(0L);
    public static final AtomicLong prePostEventsCount = new AtomicLong(0L);
    public static final AtomicLong eventsCount = new AtomicLong(0L);
    public static final AtomicLong dispatchedEvents = new AtomicLong(0L);

    public static void resetMetrics() {
        Log.d(TAG, "Metrics reset");
        cisCallCount.set(0L);
        prePostEventsCount.set(0L);
        eventsCount.set(0L);
        dispatchedEvents.set(0L);
    }

    public static Metrics getMetrics() {
         // Each counter is read separately, so the snapshot can mix values taken at slightly
         // different moments.
         return new Metrics(cisCallCount.get(), prePostEventsCount.get(), eventsCount.get(), dispatchedEvents.get());
    }
}
