package com.zaltafen.app.base.datasource.cachedb.follow;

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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowDao_Impl implements FollowDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FollowEntity> __insertionAdapterOfFollowEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsFollowing;

  private final SharedSQLiteStatement __preparedStmtOfMarkAsNotFollowing;

  public FollowDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowEntity = new EntityInsertionAdapter<FollowEntity>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE deletes any row that conflicts on a unique constraint before
        // inserting, so insertOrUpdate overwrites all three columns rather than merging them.
        return "INSERT OR REPLACE INTO `follows` (`companySDRN`,`followable`,`following`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final FollowEntity entity) {
        statement.bindString(1, entity.getCompanySDRN());
        // Booleans are stored as integers 1 and 0. getFollow reads them back with != 0, so any
        // nonzero value means true.
        statement.bindLong(2, entity.getFollowable() ? 1 : 0);
        statement.bindLong(3, entity.getFollowing() ? 1 : 0);
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM follows";
      }
    };
    this.__preparedStmtOfMarkAsFollowing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If no row has this companySDRN, the update changes nothing and no row is created.
        return "UPDATE follows SET following = 1 WHERE companySDRN = ?";
      }
    };
    this.__preparedStmtOfMarkAsNotFollowing = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE follows SET following = 0 WHERE companySDRN = ?";
      }
    };
  }

  @Override
  public Object insertOrUpdate(final FollowEntity follow, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowEntity.insert(follow);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    return executeUpdate(__preparedStmtOfClearAll, null, $completion);
  }

  @Override
  public Object markAsFollowing(final String companySDRN, final Continuation<? super Unit> $completion) {
    return executeUpdate(__preparedStmtOfMarkAsFollowing, companySDRN, $completion);
  }

  @Override
  public Object markAsNotFollowing(final String companySDRN, final Continuation<? super Unit> $completion) {
    return executeUpdate(__preparedStmtOfMarkAsNotFollowing, companySDRN, $completion);
  }

  // The shared statement is acquired once per call and always released in the outer finally, even
  // when the update throws. If setTransactionSuccessful is not reached, endTransaction rolls the
  // change back.
  private Object executeUpdate(final SharedSQLiteStatement statement, final String companySDRN,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        // clearAll's query has no placeholder, so it passes null to skip binding.
        if (companySDRN != null) {
          _stmt.bindString(1, companySDRN);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          statement.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getFollow(final String companySDRN, final Continuation<? super FollowEntity> $completion) {
    // The query is bound here but released only in the callable's finally, so it must not be
    // reused after execute is called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM follows WHERE companySDRN = ?", 1);
    _statement.bindString(1, companySDRN);
    // The signal lets cancelling the coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FollowEntity>() {
      @Override
      public FollowEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCompanySDRN = CursorUtil.getColumnIndexOrThrow(_cursor, "companySDRN");
          final int _cursorIndexOfFollowable = CursorUtil.getColumnIndexOrThrow(_cursor, "followable");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          // Only the first matching row is read. The method returns null when no row matches.
          if (_cursor.moveToFirst()) {
            return new FollowEntity(_cursor.getString(_cursorIndexOfCompanySDRN),
                _cursor.getInt(_cursorIndexOfFollowable) != 0, _cursor.getInt(_cursorIndexOfFollowing) != 0);
          }
          return null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
