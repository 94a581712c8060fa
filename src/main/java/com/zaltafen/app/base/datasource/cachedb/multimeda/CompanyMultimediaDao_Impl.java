package com.zaltafen.app.base.datasource.cachedb.multimeda;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CompanyMultimediaDao_Impl implements CompanyMultimediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CompanyMultimediaEntity> __insertionAdapterOfCompanyMultimediaEntity;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFromCompany;

  public CompanyMultimediaDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyMultimediaEntity = new EntityInsertionAdapter<CompanyMultimediaEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL and passes other ids through unchanged, for example 0
        // becomes NULL and 12 stays 12.
        return "INSERT OR REPLACE INTO `company_multimedia` (`companySDRN`,`url`,`preview`,`type`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CompanyMultimediaEntity entity) {
        statement.bindString(1, entity.getSdrn());
        statement.bindString(2, entity.getUrl());
        // preview is the only nullable column. The other string columns go through bindString and
        // need non-null values.
        if (entity.getPreview() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getPreview());
        }
        statement.bindString(4, entity.getType());
        statement.bindLong(5, entity.getId());
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM company_multimedia";
      }
    };
    this.__preparedStmtOfRemoveAllFromCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM company_multimedia WHERE companySDRN = ?";
      }
    };
  }

  @Override
  public Object insert(final List<CompanyMultimediaEntity> entities, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction, so either every entity is stored or none
        // is. An empty list writes nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyMultimediaEntity.insert(entities);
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
  public Object removeAllFromCompany(final String sdrn, final Continuation<? super Unit> $completion) {
    return executeUpdate(__preparedStmtOfRemoveAllFromCompany, sdrn, $completion);
  }

  private Object executeUpdate(final SharedSQLiteStatement statement, final String sdrn,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is always released in the outer finally, even if the delete throws.
        // Without setTransactionSuccessful, endTransaction rolls the delete back.
        final SupportSQLiteStatement _stmt = statement.acquire();
        // clearAll's query has no placeholder, so it passes null to skip binding.
        if (sdrn != null) {
          _stmt.bindString(1, sdrn);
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
  public Object queryBySDRN(final String sdrn, final Continuation<? super List<CompanyMultimediaEntity>> $completion) {
    // The query is released in the callable's finally and must not be reused after execute is
    // called.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM company_multimedia WHERE companySDRN = ?", 1);
    _statement.bindString(1, sdrn);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without opening a transaction. The signal lets coroutine cancellation
    // abort the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CompanyMultimediaEntity>>() {
      @Override
      public List<CompanyMultimediaEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSdrn = CursorUtil.getColumnIndexOrThrow(_cursor, "companySDRN");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // The list is presized to the row count. When nothing matches, it is returned empty,
          // never null.
          final List<CompanyMultimediaEntity> _result = new ArrayList<CompanyMultimediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CompanyMultimediaEntity _item = new CompanyMultimediaEntity(_cursor.getString(_cursorIndexOfSdrn),
                _cursor.getString(_cursorIndexOfUrl),
                _cursor.isNull(_cursorIndexOfPreview) ? null : _cursor.getString(_cursorIndexOfPreview),
                _cursor.getString(_cursorIndexOfType));
            // id is not a constructor argument, so it is set after construction from the stored
            // value.
            _item.setId(_cursor.getLong(_cursorIndexOfId));
            _result.add(_item);
          }
          return _result;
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
