package com.oblera.spt.tracking.sdk.database;

import android.support.annotation.NonNull;

import com.oblera.shared.events.util.Preconditions;

/**
 * Wrapper for the rows stored in the Event table within the database.
 */
public class EventRow {

    private long id;
    private String event;
    private int retryCount;

    /**
     * A null event is rejected here, which is why the DAO skips rows with null event text before
     * constructing one.
     */
    public EventRow(long id, @NonNull String sptEvent, int retryCount) {
        this.id = id;
        this.event = Preconditions.checkNotNull(sptEvent);
        this.retryCount = retryCount;
    }

    /**
     * Return the unique identifier for the event.
     *
     * @return The event ID.
     */
    public long getId() {
        return id;
    }

    /**
     * Return the retry count stored for the event.
     *
     * @return The retry count for the event.
     */
    public int getRetryCount() {
        return retryCount;
    }

    /**
     * Return the serialized event.
     *
     * @return the serialized event string.
     */
    @NonNull
    public String getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "EventRow{" +
                "id=" + id +
                ", sptEvent=" + event +
                ", retryCount=" + retryCount +
                '}';
    }
}
