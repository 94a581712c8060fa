/*
 * Implements the bloom_filter table's data access on Room. The constructor builds one insertion
 * adapter and three shared prepared statements once, and the suspend-style methods reuse them
 * through Callables handed to CoroutinesRoom.execute with the caller's Continuation. Each write
 * opens an explicit transaction around a single statement. Each read acquires a pooled
 * RoomSQLiteQuery, maps every column of a row to a BloomFilterData, and closes the cursor and
 * releases the query in finally. The per-deal lookup yields null when no row matches, while the
 * full listing yields an empty list.
 */
package com.selmemex.ats.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selmemex.ats.model.BloomFilterData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every method that takes a Continuation returns Object, so Kotlin callers see it as a suspend
 * function; the returned value is whatever CoroutinesRoom.execute gives back for that
 * continuation.
 */
@SuppressWarnings("unchecked")
public final class BloomFilterDao_Impl implements BloomFilterDao {
  /**
   * Database that every statement is compiled against and every transaction is opened on; the
   * adapter and shared statements below are tied to it.
   */
  private final RoomDatabase __db;

  /**
   * Writes all thirteen columns with INSERT OR ABORT, so a row that breaks a uniqueness constraint
   * makes the statement throw instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<BloomFilterData> __insertionAdapterOfBloomFilterData;

  /**
   * Shared statements are compiled once and handed out by acquire; every caller releases its
   * statement in finally, so the next call can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Sets the path and adds one to mAdded_ids inside SQL, so the counter changes without reading
   * the row first; a row at 3 reads 4 after one update. An unknown deal_id changes zero rows and
   * raises no error.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Deletes by deal_id, so every row stored for that deal goes, and an unknown id deletes nothing.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBloomFilterForDeal;

  public BloomFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBloomFilterData = new EntityInsertionAdapter<BloomFilterData>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 13 follow this column list, and bind uses the same positions, so
        // adding or reordering a column means changing both together.
        return "INSERT OR ABORT INTO `bloom_filter` (`deal_id`,`filterFilePath`,`fileName`,`status`,`version`,`bloomFilterValidFrom`,`bloomFilterValidUntil`,`capacity`,`digestsSize`,`digestsValidUntil`,`falsePositiveRate`,`dealPartner`,`mAdded_ids`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BloomFilterData value) {
        // deal_id is bound with no null check. Each nullable property below maps null to SQL NULL,
        // so an absent value is stored as NULL rather than as a default.
        stmt.bindString(1, value.getId());
        if (value.getFilterFilePath() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFilterFilePath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFileName());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(5);
        } else {
          // The Integer version is widened to long for SQLite's integer binding; the readers take
          // it back with getInt.
          stmt.bindLong(5, value.getVersion());
        }
        if (value.getBloomFilterValidFrom() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getBloomFilterValidFrom());
        }
        if (value.getBloomFilterValidUntil() == null) {
          stmt.bindNull(7);
        } else {
          // Stored as text, unlike bloomFilterValidFrom, which is bound as a long; both readers
          // use getString for this column to match.
          stmt.bindString(7, value.getBloomFilterValidUntil());
        }
        if (value.getCapacity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCapacity());
        }
        if (value.getDigestsSize() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDigestsSize());
        }
        if (value.getDigestsValidUntil() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getDigestsValidUntil());
        }
        if (value.getFalsePositiveRate() == null) {
          stmt.bindNull(11);
        } else {
          // The rate is stored as a SQLite real and read back with getDouble.
          stmt.bindDouble(11, value.getFalsePositiveRate());
        }
        if (value.getDealPartner() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDealPartner());
        }
        // mAdded_ids is a primitive, so it is always bound; it is the counter that the update
        // statement increments.
        stmt.bindLong(13, value.getAddedIds());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this empties the whole table.
        final String _query = "DELETE FROM bloom_filter";
        return _query;
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE bloom_filter SET filterFilePath = ?, mAdded_ids = mAdded_ids+1 WHERE deal_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteBloomFilterForDeal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bloom_filter WHERE deal_id=?";
        return _query;
      }
    };
  }

  /**
   * Marks the work as a transaction for CoroutinesRoom.execute, which chooses where the Callable
   * runs; the call completes with Unit once the row is written.
   */
  @Override
  public Object insert(final BloomFilterData bloomFilterData, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only after the insert returns. If the insert throws,
        // endTransaction in finally ends a transaction that was never marked successful, and
        // SQLite rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBloomFilterData.insert(bloomFilterData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released only after
        // endTransaction, so it stays reserved for this call for the whole write.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // The affected-row count is ignored, so an already empty table completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * The filePath parameter is the new path, id selects the row, and the same call also increments
   * the row's counter.
   */
  @Override
  public Object update(final String id, final String filePath, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Position 1 is the path and position 2 the deal id, matching the order of the
        // placeholders in the UPDATE. With the two swapped, the id would be written as the path
        // and no row would match.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        _stmt.bindString(1, filePath);
        _stmt.bindString(2, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBloomFilterForDeal(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The single placeholder takes the deal id, and release in finally returns the statement
        // even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBloomFilterForDeal.acquire();
        _stmt.bindString(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBloomFilterForDeal.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Reads outside a transaction, with a cancellation signal, so cancelling the coroutine can also
   * cancel the query. The caller receives the first matching row, or null when none exists.
   */
  @Override
  public Object findBloomFilterForDeal(final String id, final Continuation<? super BloomFilterData> continuation) {
    final String _sql = "SELECT * FROM bloom_filter WHERE deal_id=?";
    // Pooled query sized for one argument; it is released in finally only after the cursor that
    // reads it has closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BloomFilterData>() {
      @Override
      public BloomFilterData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before any row is read, so SELECT * keeps
          // mapping correctly whatever the table's column order; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_id");
          final int _cursorIndexOfFilterFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filterFilePath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfBloomFilterValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "bloomFilterValidFrom");
          final int _cursorIndexOfBloomFilterValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "bloomFilterValidUntil");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfDigestsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "digestsSize");
          final int _cursorIndexOfDigestsValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "digestsValidUntil");
          final int _cursorIndexOfFalsePositiveRate = CursorUtil.getColumnIndexOrThrow(_cursor, "falsePositiveRate");
          final int _cursorIndexOfDealPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "dealPartner");
          final int _cursorIndexOfAddedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mAdded_ids");
          final BloomFilterData _result;
          // Only the first row is mapped; any further rows with the same deal_id are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            // deal_id is read with no isNull check, unlike the nullable columns below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFilterFilePath;
            if (_cursor.isNull(_cursorIndexOfFilterFilePath)) {
              _tmpFilterFilePath = null;
            } else {
              _tmpFilterFilePath = _cursor.getString(_cursorIndexOfFilterFilePath);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Long _tmpBloomFilterValidFrom;
            if (_cursor.isNull(_cursorIndexOfBloomFilterValidFrom)) {
              _tmpBloomFilterValidFrom = null;
            } else {
              _tmpBloomFilterValidFrom = _cursor.getLong(_cursorIndexOfBloomFilterValidFrom);
            }
            final String _tmpBloomFilterValidUntil;
            if (_cursor.isNull(_cursorIndexOfBloomFilterValidUntil)) {
              _tmpBloomFilterValidUntil = null;
            } else {
              _tmpBloomFilterValidUntil = _cursor.getString(_cursorIndexOfBloomFilterValidUntil);
            }
            final Integer _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            }
            final Integer _tmpDigestsSize;
            if (_cursor.isNull(_cursorIndexOfDigestsSize)) {
              _tmpDigestsSize = null;
            } else {
              _tmpDigestsSize = _cursor.getInt(_cursorIndexOfDigestsSize);
            }
            final Long _tmpDigestsValidUntil;
            if (_cursor.isNull(_cursorIndexOfDigestsValidUntil)) {
              _tmpDigestsValidUntil = null;
            } else {
              _tmpDigestsValidUntil = _cursor.getLong(_cursorIndexOfDigestsValidUntil);
            }
            final Double _tmpFalsePositiveRate;
            if (_cursor.isNull(_cursorIndexOfFalsePositiveRate)) {
              _tmpFalsePositiveRate = null;
            } else {
              _tmpFalsePositiveRate = _cursor.getDouble(_cursorIndexOfFalsePositiveRate);
            }
            final String _tmpDealPartner;
            if (_cursor.isNull(_cursorIndexOfDealPartner)) {
              _tmpDealPartner = null;
            } else {
              _tmpDealPartner = _cursor.getString(_cursorIndexOfDealPartner);
            }
            final int _tmpAddedIds;
            // mAdded_ids is read straight into a primitive int, with no null branch.
            _tmpAddedIds = _cursor.getInt(_cursorIndexOfAddedIds);
            // The arguments follow the constructor's parameter order, which matches the column
            // order of the insert.
            _result = new BloomFilterData(_tmpId, _tmpFilterFilePath, _tmpFileName, _tmpStatus, _tmpVersion, _tmpBloomFilterValidFrom, _tmpBloomFilterValidUntil, _tmpCapacity, _tmpDigestsSize, _tmpDigestsValidUntil, _tmpFalsePositiveRate, _tmpDealPartner, _tmpAddedIds);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Cursor first, then the pooled query, both in finally so an exception while mapping
          // still frees them.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Applies the same row mapping to every row; an empty table gives an empty list, not null.
   */
  @Override
  public Object findAll(final Continuation<? super List<BloomFilterData>> continuation) {
    final String _sql = "SELECT * FROM bloom_filter";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BloomFilterData>>() {
      @Override
      public List<BloomFilterData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "deal_id");
          final int _cursorIndexOfFilterFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filterFilePath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfBloomFilterValidFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "bloomFilterValidFrom");
          final int _cursorIndexOfBloomFilterValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "bloomFilterValidUntil");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "capacity");
          final int _cursorIndexOfDigestsSize = CursorUtil.getColumnIndexOrThrow(_cursor, "digestsSize");
          final int _cursorIndexOfDigestsValidUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "digestsValidUntil");
          final int _cursorIndexOfFalsePositiveRate = CursorUtil.getColumnIndexOrThrow(_cursor, "falsePositiveRate");
          final int _cursorIndexOfDealPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "dealPartner");
          final int _cursorIndexOfAddedIds = CursorUtil.getColumnIndexOrThrow(_cursor, "mAdded_ids");
          // The list is pre-sized from the row count, so a table of 50 rows fills it without
          // regrowing.
          final List<BloomFilterData> _result = new ArrayList<BloomFilterData>(_cursor.getCount());
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends once the rows run out.
          while (_cursor.moveToNext()) {
            final BloomFilterData _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpFilterFilePath;
            if (_cursor.isNull(_cursorIndexOfFilterFilePath)) {
              _tmpFilterFilePath = null;
            } else {
              _tmpFilterFilePath = _cursor.getString(_cursorIndexOfFilterFilePath);
            }
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Integer _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
            }
            final Long _tmpBloomFilterValidFrom;
            if (_cursor.isNull(_cursorIndexOfBloomFilterValidFrom)) {
              _tmpBloomFilterValidFrom = null;
            } else {
              _tmpBloomFilterValidFrom = _cursor.getLong(_cursorIndexOfBloomFilterValidFrom);
            }
            final String _tmpBloomFilterValidUntil;
            if (_cursor.isNull(_cursorIndexOfBloomFilterValidUntil)) {
              _tmpBloomFilterValidUntil = null;
            } else {
              _tmpBloomFilterValidUntil = _cursor.getString(_cursorIndexOfBloomFilterValidUntil);
            }
            final Integer _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            }
            final Integer _tmpDigestsSize;
            if (_cursor.isNull(_cursorIndexOfDigestsSize)) {
              _tmpDigestsSize = null;
            } else {
              _tmpDigestsSize = _cursor.getInt(_cursorIndexOfDigestsSize);
            }
            final Long _tmpDigestsValidUntil;
            if (_cursor.isNull(_cursorIndexOfDigestsValidUntil)) {
              _tmpDigestsValidUntil = null;
            } else {
              _tmpDigestsValidUntil = _cursor.getLong(_cursorIndexOfDigestsValidUntil);
            }
            final Double _tmpFalsePositiveRate;
            if (_cursor.isNull(_cursorIndexOfFalsePositiveRate)) {
              _tmpFalsePositiveRate = null;
            } else {
              _tmpFalsePositiveRate = _cursor.getDouble(_cursorIndexOfFalsePositiveRate);
            }
            final String _tmpDealPartner;
            if (_cursor.isNull(_cursorIndexOfDealPartner)) {
              _tmpDealPartner = null;
            } else {
              _tmpDealPartner = _cursor.getString(_cursorIndexOfDealPartner);
            }
            final int _tmpAddedIds;
            _tmpAddedIds = _cursor.getInt(_cursorIndexOfAddedIds);
            _item = new BloomFilterData(_tmpId, _tmpFilterFilePath, _tmpFileName, _tmpStatus, _tmpVersion, _tmpBloomFilterValidFrom, _tmpBloomFilterValidUntil, _tmpCapacity, _tmpDigestsSize, _tmpDigestsValidUntil, _tmpFalsePositiveRate, _tmpDealPartner, _tmpAddedIds);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list because each column maps directly to a string, integer, long or double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
