package com.oblera.spt.tracking.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.support.annotation.Nullable;

import com.oblera.shared.events.schema.events.BaseRoutableEvent;
import com.oblera.spt.tracking.sdk.log.SPTLogContainer;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

/**
 * Provides the database operations on the Event table.
 */
public class EventDatabaseAdapter {

    private static final String TAG = EventDatabaseAdapter.class.getSimpleName();

    public static final String COLUMN_PRIMARY_KEY = "_id";
    public static final String COLUMN_EVENT = "event";
    public static final String COLUMN_RETRY_COUNT = "retrycount";
    public static final String COLUMN_CREATED = "created";

    // SQL Statement to create a new database.
    private static final String DATABASE_CREATE =
            "CREATE TABLE IF NOT EXISTS Event (" +
                COLUMN_PRIMARY_KEY + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                COLUMN_EVENT + " TEXT," +
                COLUMN_RETRY_COUNT + " INTEGER DEFAULT 0," +
                COLUMN_CREATED + " DATETIME DEFAULT CURRENT_TIMESTAMP" +
            ");";

    // Database table
    private static final String EVENT_TABLE = "Event";

    // Variable to hold the database instance
    private static SQLiteDatabase sqliteDatabase;

    // Database open/upgrade helper
    private static EventDatabaseHelper databaseHelper;

    // Context of the application using the database.
    private final Context context;

    private static final String[] COLUMNS = new String[]{
            EventDatabaseAdapter.COLUMN_PRIMARY_KEY,
            EventDatabaseAdapter.COLUMN_EVENT,
            EventDatabaseAdapter.COLUMN_RETRY_COUNT,
            EventDatabaseAdapter.COLUMN_CREATED
    };
    private static final String DATABASE_NAME = "TrackingDatabase";
    private static final String DATABASE_EVENT_ROW_COUNT = "SELECT COUNT(*) FROM " + EVENT_TABLE;
    private static final String DATABASE_GET_ROW_COUNT = "1";
    private static final int DATABASE_VERSION = 2;
    private static final String DATABASE_WHERE_ID_EQUALS = COLUMN_PRIMARY_KEY + " = ?";

    private static class EventDatabaseHelper extends SQLiteOpenHelper {

        EventDatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        // Method is called during creation of the database
        @Override
        public void onCreate(SQLiteDatabase database) {
            SPTLogContainer.logger.d(TAG, DATABASE_CREATE);
            database.execSQL(DATABASE_CREATE);
        }

        // Method is called during an upgrade of the database,
        // e.g. if you increase the database version
        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            SPTLogContainer.logger.d(TAG, "Upgrading database from version " + oldVersion + " to " + newVersion);
            // Any version change drops the table, so queued events are lost on upgrade.
            database.execSQL("DROP TABLE IF EXISTS " + EVENT_TABLE);
            onCreate(database);
        }
    }

    /**
     * Constructor to create the event database.
     *
     * @param context used to open or create the database.
     */
    public EventDatabaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Open the database OR create a new one.
     *
     * @return <code>True</code> if the database is opened.
     * @throws android.database.SQLException if fails to open or create database.
     */
    @SuppressFBWarnings("ST_WRITE_TO_STATIC_FROM_INSTANCE_METHOD")
    public boolean open() throws SQLException {

        // Reuses the shared connection when it is already open; otherwise replaces both the static
        // helper and database.
        if (!isOpened()) {
            databaseHelper = new EventDatabaseHelper(context);
            sqliteDatabase = databaseHelper.getWritableDatabase();
        }
        return isOpened();
    }

    private boolean isOpened() {
        return databaseHelper != null && sqliteDatabase != null && sqliteDatabase.isOpen();
    }

    /**
     * Close the database.
     */
    public void close() {

        // Closes through the helper, which closes the shared connection; isOpened() is then false
        // and the next open() reopens it.
        if (databaseHelper != null) {
            databaseHelper.close();
        }
    }

    /**
     * Save an event in the database in its serialized form.
     *
     * @param event The event to store.
     * @return the row ID of the inserted event, or -1 if an error occurred.
     */
    public long storeEvent(BaseRoutableEvent event) {
        SPTLogContainer.logger.d(TAG, "Storing event " + event);
        ContentValues eventValues = new ContentValues();
        eventValues.put(COLUMN_EVENT, event.serialize());
        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and the DAO passes that
        // -1 through as a successful result.
        return sqliteDatabase.insert(EVENT_TABLE, null, eventValues);
    }

    /**
     * Update the retry count of a specific event.
     *
     * @param eventId The ID of the event which update the retry count for.
     * @param retryCount The new retry count.
     * @return True if the row is updated, otherwise false.
     */
    public boolean updateRetryCount(long eventId, int retryCount) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_RETRY_COUNT, retryCount);
        // True only when exactly one row changed; an unknown id gives false.
        return sqliteDatabase.update(EVENT_TABLE, values, DATABASE_WHERE_ID_EQUALS, new String[]{String.valueOf(eventId)}) == 1;
    }

    /**
     * Find all stored events.
     *
     * @return A cursor for the returned rows.
     */
    public Cursor findAllEvents() {
        return sqliteDatabase.query(EVENT_TABLE, COLUMNS, null, null, null, null, null);
    }

    /**
     * Find a specific event by id.
     *
     * @param eventId the event id to search for.
     * @return a cursor for the matching row.
     */
    @Nullable
    public Cursor findById(long eventId) {
        return sqliteDatabase.query(EVENT_TABLE, COLUMNS, DATABASE_WHERE_ID_EQUALS, new String[]{String.valueOf(eventId)}, null, null, null);
    }

    /**
     * Delete a specific event.
     *
     * @param eventId the id of the event to remove.
     * @return true if the row was deleted, false otherwise
     */
    public boolean deleteById(long eventId) {
        return sqliteDatabase.delete(EVENT_TABLE, DATABASE_WHERE_ID_EQUALS, new String[]{String.valueOf(eventId)}) == 1;
    }

    /**
     * Delete all the stored events in one go, rather than querying all event IDs
     * and deleting individually.
     *
     * @return the number of rows deleted.
     */
    public int deleteAllEvents() {
        // The where clause "1" matches every row and makes SQLite report the number of rows
        // deleted, which a null clause may not.
        return sqliteDatabase.delete(EVENT_TABLE, DATABASE_GET_ROW_COUNT, null);
    }

    /**
     * Delete all events except the {@code n} latest inserted ones.
     *
     * @return the number of rows deleted.
     */
    public int truncate(int n) {
        // n is concatenated into the SQL; rows are ranked by created time, newest first, with
        // ROWID breaking ties within the same second. For example, with 5003 rows and n = 5000,
        // the three oldest are deleted.
        String selectAllExceptNLatestInsertedEvents = "ROWID NOT IN ( SELECT ROWID FROM " + EVENT_TABLE + " ORDER BY " + COLUMN_CREATED + " DESC, ROWID DESC  LIMIT " + n + " )";
        return sqliteDatabase.delete(
                EVENT_TABLE,
                selectAllExceptNLatestInsertedEvents,
                new String[0]
        );
    }

    public boolean isEmpty() {
        // Defaults to true, so an empty cursor is reported as an empty table.
        boolean result = true;
        Cursor cursor = null;
        try {
            cursor = sqliteDatabase.rawQuery(DATABASE_EVENT_ROW_COUNT, null);
            if (cursor != null && cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                result = count == 0;
            }
        } finally {
            if (cursor != null) {
              cursor.close();
            }
        }
        return result;
    }

    public long count() {
        return DatabaseUtils.queryNumEntries(sqliteDatabase, EVENT_TABLE);
    }
}
