package com.selmemex.ats.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selmemex.ats.model.EnvelopeData;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for the envelope table. Rows are keyed by id.
 */
@SuppressWarnings("unchecked")
public final class EnvelopeDao_Impl implements EnvelopeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EnvelopeData> __insertionAdapterOfEnvelopeData;

  private final EntityDeletionOrUpdateAdapter<EnvelopeData> __updateAdapterOfEnvelopeData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteEnvelopeForId;

  public EnvelopeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEnvelopeData = new EntityInsertionAdapter<EnvelopeData>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an unset id of 0 into NULL so the database assigns the key. A
        // non-zero id is written exactly as given.
        return "INSERT OR ABORT INTO `envelope` (`userId`,`envelope19`,`envelope24`,`envelope25`,`envelope26`,`envelope27`,`lastRefreshTime`,`createdAt`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnvelopeData value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getEnvelope19() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnvelope19());
        }
        if (value.getEnvelope24() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnvelope24());
        }
        if (value.getEnvelope25() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnvelope25());
        }
        if (value.getEnvelope26() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnvelope26());
        }
        if (value.getEnvelope27() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnvelope27());
        }
        if (value.getLastRefreshTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastRefreshTime());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreatedAt());
        }
        // id is a primitive long, so 0 rather than null marks an unassigned key.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__updateAdapterOfEnvelopeData = new EntityDeletionOrUpdateAdapter<EnvelopeData>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE. It is bound to the same value twice, so the key
        // never changes. When no row has that id, nothing is updated and no error is raised.
        return "UPDATE OR ABORT `envelope` SET `userId` = ?,`envelope19` = ?,`envelope24` = ?,`envelope25` = ?,`envelope26` = ?,`envelope27` = ?,`lastRefreshTime` = ?,`createdAt` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EnvelopeData value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getUserId());
        }
        if (value.getEnvelope19() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnvelope19());
        }
        if (value.getEnvelope24() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEnvelope24());
        }
        if (value.getEnvelope25() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnvelope25());
        }
        if (value.getEnvelope26() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnvelope26());
        }
        if (value.getEnvelope27() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnvelope27());
        }
        if (value.getLastRefreshTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLastRefreshTime());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreatedAt());
        }
        // Indexes 9 and 10 must both carry getId(). A different value at 9 would move the row to a
        // new key.
        stmt.bindLong(9, value.getId());
        stmt.bindLong(10, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM envelope";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteEnvelopeForId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM envelope WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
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
   * Deletes the row with this id. An unknown id deletes nothing.
   */
  @Override
  public Object deleteEnvelopeForId(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteEnvelopeForId.acquire();
        _stmt.bindLong(1, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteEnvelopeForId.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns one envelope, or null when the table is empty. LIMIT 1 has no ORDER BY, so with
   * several rows the one returned is not defined by this query.
   */
  @Override
  public Object findEnvelope(final Continuation<? super EnvelopeData> continuation) {
    final String _sql = "SELECT * FROM envelope LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EnvelopeData>() {
      @Override
      public EnvelopeData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEnvelope19 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope19");
          final int _cursorIndexOfEnvelope24 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope24");
          final int _cursorIndexOfEnvelope25 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope25");
          final int _cursorIndexOfEnvelope26 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope26");
          final int _cursorIndexOfEnvelope27 = CursorUtil.getColumnIndexOrThrow(_cursor, "envelope27");
          final int _cursorIndexOfLastRefreshTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastRefreshTime");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          // id is read without a null check because it is a primitive long on the entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final EnvelopeData _result;
          if (_cursor.moveToFirst()) {
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final String _tmpEnvelope19;
            if (_cursor.isNull(_cursorIndexOfEnvelope19)) {
              _tmpEnvelope19 = null;
            } else {
              _tmpEnvelope19 = _cursor.getString(_cursorIndexOfEnvelope19);
            }
            final String _tmpEnvelope24;
            if (_cursor.isNull(_cursorIndexOfEnvelope24)) {
              _tmpEnvelope24 = null;
            } else {
              _tmpEnvelope24 = _cursor.getString(_cursorIndexOfEnvelope24);
            }
            final String _tmpEnvelope25;
            if (_cursor.isNull(_cursorIndexOfEnvelope25)) {
              _tmpEnvelope25 = null;
            } else {
              _tmpEnvelope25 = _cursor.getString(_cursorIndexOfEnvelope25);
            }
            final String _tmpEnvelope26;
            if (_cursor.isNull(_cursorIndexOfEnvelope26)) {
              _tmpEnvelope26 = null;
            } else {
              _tmpEnvelope26 = _cursor.getString(_cursorIndexOfEnvelope26);
            }
            final String _tmpEnvelope27;
            if (_cursor.isNull(_cursorIndexOfEnvelope27)) {
              _tmpEnvelope27 = null;
            } else {
              _tmpEnvelope27 = _cursor.getString(_cursorIndexOfEnvelope27);
            }
            final Long _tmpLastRefreshTime;
            if (_cursor.isNull(_cursorIndexOfLastRefreshTime)) {
              _tmpLastRefreshTime = null;
            } else {
              _tmpLastRefreshTime = _cursor.getLong(_cursorIndexOfLastRefreshTime);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            // The constructor does not take id, so it is set afterwards. Skipping this would leave
            // the returned object with id 0, and update() would then match nothing.
            _result = new EnvelopeData(_tmpUserId, _tmpEnvelope19, _tmpEnvelope24, _tmpEnvelope25, _tmpEnvelope26, _tmpEnvelope27, _tmpLastRefreshTime, _tmpCreatedAt);
            _result.setId(_tmpId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final EnvelopeData envelope, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEnvelopeData.insert(envelope);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Writes every column of the row whose id matches envelope.getId(). Fields that are null
   * overwrite the stored values with NULL.
   */
  @Override
  public Object update(final EnvelopeData envelope, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEnvelopeData.handle(envelope);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
