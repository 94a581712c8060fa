package com.oblera.spt.tracking.sdk.database;

import android.support.annotation.NonNull;

import com.oblera.shared.events.schema.events.BaseRoutableEvent;

import java.util.Queue;

/**
 * Provides an interface to interact with the underlying database.<br/>
 * MUST be used for ALL database interactions.<br/>
 * The amount of events that can be stored by this DAO is limited to {@code MAX_QUEUED_EVENTS}, if
 * you try to add an event above this limit, the DAO will truncate the database down to {@code MAX_QUEUED_EVENTS}
 * events.<br/>
 * The database will only drop the oldest events until it reaches {@code MAX_QUEUED_EVENTS} events.
 */
public interface EventDao {

    /**
     * The maximum amount of events which can be queued in the database.
     */
    int MAX_QUEUED_EVENTS = 5000;

    /**
     * Save a new event to the database.
     * If the amount of events is above {@code MAX_QUEUED_EVENTS} then the database will be truncated down to
     * {@code MAX_QUEUED_EVENTS} events before saving the new event.
     *
     * @param event the event to add.
     * @return a database result containing the id of the persisted event, otherwise the exception which occurred.
     */
    DaoResult<Long> save(BaseRoutableEvent event);

    /**
     * Find all the events from the database.
     *
     * @return a database result containing the events, otherwise the exception which occurred.
     */
    @NonNull
    DaoResult<Queue<EventRow>> findAll();

    /**
     * Find an event by id
     *
     * @param eventId the primary key
     * @return a database result containing the event, otherwise the exception which occurred.
     */
    DaoResult<EventRow> findById(long eventId);

    /**
     * Update the retry count of the specified event.
     *
     * @param eventId the event id to update.
     * @param retryCount the new retry count of the event.
     * @return a database result containing true if the event was updated, otherwise the exception which occurred.
     */
    DaoResult<Boolean> updateRetryCount(long eventId, int retryCount);

    /**
     * Delete a specific event.
     *
     * @param eventId the id of the event to remove.
     * @return a database result containing true if the event was removed, otherwise the exception which occurred.
     */
    DaoResult<Boolean> delete(long eventId);

    /**
     * Delete all stored events.
     *
     * @return a database result containing the number of rows removed from the database, otherwise the exception which occurred.
     */
    DaoResult<Integer> deleteAll();

    /**
     * Truncate the database so that only the {@code truncateBy} newest rows remain. <br/>
     * <b>You should prefer {@link #save(BaseRoutableEvent)} over this method unless you know exactly what you're doing.</b>
     *
     * @param truncateBy the number of rows to keep
     * @return a database result containing the number of rows removed from the database, otherwise the exception which occurred.
     */
    DaoResult<Integer> truncate(int truncateBy);

    /**
     * Indicates whether or not there are stored events in the database.
     *
     * @return true if there are no stored events, false otherwise.
     */
    boolean isEmpty();

    /**
     * @return the amount of events stored in the database
     */
    DaoResult<Long> eventCount();
}
