/*
 * Wraps every event-table operation of EventDatabaseAdapter in a DaoCommand and runs it through
 * doSafe, which takes one fair lock shared by all instances, opens the database, runs the command
 * and closes the adapter again. Each public method therefore returns a DaoResult instead of
 * throwing SQLException, and a lock timeout, interrupt or open failure becomes an
 * IllegalStateException inside that result. Reads turn cursor rows into EventRow objects through
 * extractEvents and extractEventRow. save first checks eventCount and may call truncate before
 * inserting, and each of these steps takes the lock separately.
 */
package com.oblera.spt.tracking.sdk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.oblera.shared.events.SDKGson;
import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;

import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.Queue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Thread safe interface for interacting with the {@link com.oblera.spt.tracking.sdk.database.EventDatabaseAdapter}.
 */
public class EventDaoImpl implements EventDao {

    public static final String TAG = EventDaoImpl.class.getSimpleName();

    /**
     * Static and fair, so all EventDaoImpl instances serialize their database work and waiting
     * threads get the lock roughly in arrival order, matching the static database handle kept by
     * EventDatabaseAdapter.
     */
    private static final ReentrantLock lock = new ReentrantLock(true);
    private static final Gson gson = SDKGson.createDBGson();
    private EventDatabaseAdapter databaseAdapter;

    public EventDaoImpl(Context context) {
        this.databaseAdapter = new EventDatabaseAdapter(context);
    }

    @Override
    public DaoResult<Long> save(final BaseRoutableEvent event) {
        // A failed count yields a null value, in which case truncation is skipped and the insert
        // still runs.
        Long count = eventCount().getValue();
        // Trimming happens only when the count is strictly above the limit: with 5003 rows,
        // truncate(5000) removes the 3 oldest and the insert leaves 5001; with 5000 rows nothing
        // is removed and the insert also leaves 5001.
        if (count != null && count > MAX_QUEUED_EVENTS) {
            truncate(MAX_QUEUED_EVENTS);
        }

        return doSafe(new DaoCommand<Long>() {
            @Override
            public DaoResult<Long> perform(EventDatabaseAdapter databaseAdapter) {
                // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails without
                // throwing, and that -1 is still wrapped as a successful result.
                return new DaoResult<>(databaseAdapter.storeEvent(event));
            }
        });
    }

    @NonNull
    @Override
    public DaoResult<Queue<EventRow>> findAll() {
        return doSafe(new DaoCommand<Queue<EventRow>>() {
            @Override
            public DaoResult<Queue<EventRow>> perform(EventDatabaseAdapter databaseAdapter) {
                Cursor cursor = null;
                try {
                    cursor = databaseAdapter.findAllEvents();
                    return new DaoResult<>(extractEvents(cursor));
                } finally {
                    // Runs when perform returns, so the cursor is closed before doSafe closes the
                    // adapter.
                    close(cursor);
                }
            }
        });
    }

    private Queue<EventRow> extractEvents(Cursor cursor) {
        Queue<EventRow> eventQueue = new LinkedList<>();
        // Rows whose event column is null come back from extractEventRow as null and are dropped,
        // so the queue can be shorter than the cursor.
        while (cursor.moveToNext()) {
            EventRow eventRow = extractEventRow(cursor);
            if (eventRow != null) {
                eventQueue.add(eventRow);
            }
        }
        return eventQueue;
    }

    @Nullable
    @Override
    public DaoResult<EventRow> findById(final long eventId) {
        return doSafe(new DaoCommand<EventRow>() {
            @Override
            public DaoResult<EventRow> perform(EventDatabaseAdapter databaseAdapter) {
                Cursor cursor = null;
                try {
                    cursor = databaseAdapter.findById(eventId);
                    // An unknown id gives an empty cursor, which becomes a failed result holding
                    // NoSuchElementException, while a found row with a null event gives a
                    // successful result with a null value.
                    if (cursor != null && cursor.moveToNext()) {
                        return new DaoResult<>(extractEventRow(cursor));
                    }
                    return new DaoResult<>(new NoSuchElementException());
                } finally {
                    close(cursor);
                }
            }
        });
    }

    @Nullable
    private EventRow extractEventRow(Cursor cursor) {
        // Numeric columns are read as strings and parsed, relying on the cursor converting INTEGER
        // values to text.
        long eventId = Long.parseLong(cursor.getString(cursor.getColumnIndex(EventDatabaseAdapter.COLUMN_PRIMARY_KEY)));
        String jsonSptEvent = cursor.getString(cursor.getColumnIndex(EventDatabaseAdapter.COLUMN_EVENT));
        int retryCount = Integer.parseInt(cursor.getString(cursor.getColumnIndex(EventDatabaseAdapter.COLUMN_RETRY_COUNT)));
        EventRow eventRow = null;
        if (jsonSptEvent == null) {
            SPTLogContainer.logger.d(TAG, "Found erroneous (null) spt event string. Ignoring...");
        } else {
            eventRow = new EventRow(eventId, jsonSptEvent, retryCount);
        }
        return eventRow;
    }

    @Override
    public DaoResult<Boolean> updateRetryCount(long eventId, int retryCount) {
        return doSafe(new DaoCommand<Boolean>() {
            @Override
            public DaoResult<Boolean> perform(EventDatabaseAdapter databaseAdapter) {
                return new DaoResult<>(databaseAdapter.updateRetryCount(eventId, retryCount));
            }
        });
    }

    @Override
    public DaoResult<Boolean> delete(final long eventId) {
        return doSafe(new DaoCommand<Boolean>() {
            @Override
            public DaoResult<Boolean> perform(EventDatabaseAdapter databaseAdapter) {
                return new DaoResult<>(databaseAdapter.deleteById(eventId));
            }
        });
    }

    @Override
    public DaoResult<Integer> deleteAll() {
        return doSafe(new DaoCommand<Integer>() {
            @Override
            public DaoResult<Integer> perform(EventDatabaseAdapter databaseAdapter) {
                return new DaoResult<>(databaseAdapter.deleteAllEvents());
            }
        });
    }

    @Override
    public DaoResult<Integer> truncate(final int TruncateBy) {
        return doSafe(new DaoCommand<Integer>() {
            @Override
            public DaoResult<Integer> perform(EventDatabaseAdapter databaseAdapter) {
                return new DaoResult<>(databaseAdapter.truncate(TruncateBy));
            }
        });
    }

    @Override
    public boolean isEmpty() {
        DaoResult<Boolean> result = doSafe(new DaoCommand<Boolean>() {
            @Override
            public DaoResult<Boolean> perform(EventDatabaseAdapter databaseAdapter) {
                return new DaoResult<>(databaseAdapter.isEmpty());
            }
        });
        // A failed query counts as empty, so callers see an unreadable database as holding no
        // events; the short-circuit means getValue is unboxed only on success.
        return !result.isSuccess() || result.getValue();
    }

    @Override
    public DaoResult<Long> eventCount() {
        return doSafe(new DaoCommand<Long>() {
            @Override
            public DaoResult<Long> perform(EventDatabaseAdapter databaseAdapter) {
                return new DaoResult<>(databaseAdapter.count());
            }
        });
    }

    @NonNull
    public <T> DaoResult<T> doSafe(DaoCommand<T> command) {
        // wait at most 10 seconds for the lock.
        try {
            // A bounded wait means a stuck holder makes callers fail after 10 seconds instead of
            // blocking forever.
            if (lock.tryLock(10, TimeUnit.SECONDS)) {
                try {
                    // open reuses the static handle if it is already open and otherwise creates it
                    // through the helper.
                    if (!databaseAdapter.open()) {
                        return new DaoResult<>(new IllegalStateException("Unable to open database"));
                    }
                    return command.perform(databaseAdapter);
                } catch (SQLException e) {
                    return new DaoResult<>(e);
                } finally {
                    databaseAdapter.close();
                }
            } else {
                return new DaoResult<>(new IllegalStateException("Unable to acquire lock"));
            }
        } catch (InterruptedException e) {
            return new DaoResult<>(new IllegalStateException("Unable to acquire lock"));
        } finally {
            // Checked because the lock is not held after a timed-out or interrupted tryLock, and
            // unlock would then throw IllegalMonitorStateException.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
    }

    private void close(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }
}
