/*
 * Immutable snapshot of four counter values, as built by MetricsCollector.getMetrics; the final
 * fields cannot change after construction.
 */
package com.oblera.spt.tracking.sdk.metrics;

public class Metrics {

    public final long cisCalls;
    public final long prePostEvents;
    public final long collectedEvents;
    public final long dispatchedEvents;

    public Metrics(long cisCalls, long prePostEvents, long collectedEvents, long dispatchedEvents) {
        this.cisCalls = cisCalls;
        this.prePostEvents = prePostEvents;
        this.collectedEvents = collectedEvents;
        this.dispatchedEvents = dispatchedEvents;
    }
}
