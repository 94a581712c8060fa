/*
 * Room implementation of SocialNetworksDao over the `social_networks` table, whose rows are
 * grouped by an sdrn string. Each public method hands a Callable to CoroutinesRoom.execute and
 * returns the suspend result through the given Continuation. The three writes run inside an
 * explicit transaction, so a failure rolls them back. The read passes false for the transaction
 * flag. The insertion adapter and the two delete statements are built once in the constructor and
 * reused on every call. The delete statements must be acquired before use and released afterwards.
 */
package com.zaltafen.app.base.datasource.cachedb.socialnetworks;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked")
public final class SocialNetworksDao_Impl implements SocialNetworksDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SocialNetworkEntity> __insertionAdapterOfSocialNetworkEntity;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAllFromCompany;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public SocialNetworksDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSocialNetworkEntity = new EntityInsertionAdapter<SocialNetworkEntity>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound as NULL rather than 0, so an entity whose id is still 0 is stored
        // without that value. Any other id goes in as given, and OR REPLACE replaces whatever row
        // it conflicts with.
        return "INSERT OR REPLACE INTO `social_networks` (`id`,`sdrn`,`type`,`url`,`displayUrl`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SocialNetworkEntity value) {
        // Bind positions 1 to 5 follow the column order in the INSERT text, so a new column must
        // be added to both in the same place.
        stmt.bindLong(1, value.getId());
        // Null strings go through bindNull because SQLite's bindString rejects a null value.
        if (value.getSdrn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSdrn());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        if (value.getDisplayUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDisplayUrl());
        }
      }
    };
    this.__preparedStmtOfRemoveAllFromCompany = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM social_networks WHERE sdrn=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM social_networks";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<SocialNetworkEntity> socialNetworkEntities,
      Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. If any row throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every row.
          __insertionAdapterOfSocialNetworkEntity.insert(socialNetworkEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object removeAllFromCompany(final String sdrn, Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the finally
        // block, so it goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllFromCompany.acquire();
        int _argIndex = 1;
        // A null sdrn binds NULL, and `sdrn=NULL` is never true in SQL, so the call deletes no
        // rows.
        if (sdrn == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sdrn);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAllFromCompany.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object clearAll(Continuation<? super Unit> cont) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAll.release(_stmt);
        }
      }
    }, cont);
  }

  @Override
  public Object queryByCompanyId(final String sdrn,
      Continuation<? super List<SocialNetworkEntity>> cont) {
    final String _sql = "SELECT * FROM social_networks WHERE sdrn=?";
    // The query is sized for one argument and bound outside the Callable. It is released in the
    // finally block after the cursor is read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sdrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdrn);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<SocialNetworkEntity>>() {
      @Override
      public List<SocialNetworkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and the lookup throws if a
          // column is missing. This keeps the loop independent of the table's column order.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfSdrn = CursorUtil.getColumnIndexOrThrow(_cursor, "sdrn");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfDisplayUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "displayUrl");
          final List<SocialNetworkEntity> _result = new ArrayList<SocialNetworkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SocialNetworkEntity _item;
            final String _tmpSdrn;
            _tmpSdrn = _cursor.getString(_cursorIndexOfSdrn);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final String _tmpDisplayUrl;
            _tmpDisplayUrl = _cursor.getString(_cursorIndexOfDisplayUrl);
            // The constructor takes no id, so the id is read and set on the entity after it is
            // built.
            _item = new SocialNetworkEntity(_tmpSdrn,_tmpType,_tmpUrl,_tmpDisplayUrl);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen whether mapping succeeds or throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, cont);
  }
}
