/*
 * Writes and deletes identifier rows in a Room database. The constructor builds an upsert adapter
 * and two delete statements once, against the shared database handle. deleteAll then runs the full
 * delete as a suspending call inside a transaction, acquiring the shared statement and always
 * releasing it.
 */
package com.selmemex.ats.database.dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.selmemex.ats.model.Identifier;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class IdentifierDao_Impl implements IdentifierDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Identifier> __insertionAdapterOfIdentifier;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdentifier;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IdentifierDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholders 1 to 8 in the SQL follow the column list and the indexes used in bind, so
    // changing one side alone shifts values into the wrong columns. OR REPLACE swaps out any
    // existing row that clashes on a unique key.
    this.__insertionAdapterOfIdentifier = new EntityInsertionAdapter<Identifier>(__db) {
      @Override
      public String createQuery() {
        // nullif stores a userId of 0 as NULL: userId 0 writes NULL, while userId 7 writes 7.
        return "INSERT OR REPLACE INTO `identifier` (`sha1`,`sha256`,`md5`,`customId`,`type`,`usedForRegularAts`,`usedForOnDeviceAts`,`userId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Identifier value) {
        // Each nullable field binds SQL NULL when absent and its value otherwise.
        if (value.getSha1() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSha1());
        }
        if (value.getSha256() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSha256());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMd5());
        }
        if (value.getCustomId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCustomId());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getUsedForRegularAts() == null) {
          stmt.bindNull(6);
        } else {
          final int _tmp;
          // A present flag is stored as an integer, and a null flag stays NULL rather than
          // becoming 0.
          _tmp = value.getUsedForRegularAts().intValue();
          stmt.bindLong(6, _tmp);
        }
        if (value.getUsedForOnDeviceAts() == null) {
          stmt.bindNull(7);
        } else {
          final int _tmp_1;
          _tmp_1 = value.getUsedForOnDeviceAts().intValue();
          stmt.bindLong(7, _tmp_1);
        }
        stmt.bindLong(8, value.getUserId());
      }
    };
    this.__preparedStmtOfDeleteIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM identifier WHERE identifier.sha1 = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM identifier";
        return _query;
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // With true, Room runs the callable on its transaction executor and resumes the continuation
    // when it is done, so callers suspend instead of blocking.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Skipped if the delete throws, so endTransaction then rolls the delete back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing in finally returns the shared statement even when the delete fails.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
