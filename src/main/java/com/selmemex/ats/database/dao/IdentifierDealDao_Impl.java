package com.selmemex.ats.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.selmemex.ats.model.Identifier;
import com.selmemex.ats.model.IdentifierDeal;
import com.selmemex.ats.model.IdentifierWithDeals;
import java.lang.StringBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * DAO for identifier_deal_ref, which links an identifier (app_id = identifier.userId) to a deal
 * (deal_id).
 */
@SuppressWarnings("unchecked")
public final class IdentifierDealDao_Impl implements IdentifierDealDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<IdentifierDeal> __insertionAdapterOfIdentifierDeal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIdentifierDeal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public IdentifierDealDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentifierDeal = new EntityInsertionAdapter<IdentifierDeal>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a conflicting link throws rather than replacing the existing one.
        return "INSERT OR ABORT INTO `identifier_deal_ref` (`app_id`,`deal_id`,`refresh_at`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IdentifierDeal value) {
        stmt.bindLong(1, value.getAppId());
        // deal_id is bound with no null check and is treated as always set. refresh_at may be
        // NULL.
        stmt.bindString(2, value.getDealId());
        if (value.getRefreshAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRefreshAt());
        }
      }
    };
    this.__preparedStmtOfDeleteIdentifierDeal = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM identifier_deal_ref WHERE app_id = ? AND deal_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM identifier_deal_ref";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final IdentifierDeal identifierDeal, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the new rowid. A conflict throws before any id is returned.
          final Long _result = __insertionAdapterOfIdentifierDeal.insertAndReturnId(identifierDeal);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object findUniqueIdentifiers(final Continuation<? super List<IdentifierWithDeals>> continuation) {
    // Keeps only identifiers that have at least one link whose deal also has a bloom_filter row.
    // DISTINCT collapses an identifier with several such links into one row.
    final String _sql = "SELECT DISTINCT identifier.* FROM identifier INNER JOIN identifier_deal_ref ON identifier.userId = identifier_deal_ref.app_id INNER JOIN bloom_filter ON identifier_deal_ref.deal_id = bloom_filter.deal_id ORDER BY refresh_at";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The main query and the relation query run in one transaction so both read the same data.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<IdentifierWithDeals>>() {
      @Override
      public List<IdentifierWithDeals> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfSha1 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha1");
            final int _cursorIndexOfSha256 = CursorUtil.getColumnIndexOrThrow(_cursor, "sha256");
            final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
            final int _cursorIndexOfCustomId = CursorUtil.getColumnIndexOrThrow(_cursor, "customId");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfUsedForRegularAts = CursorUtil.getColumnIndexOrThrow(_cursor, "usedForRegularAts");
            final int _cursorIndexOfUsedForOnDeviceAts = CursorUtil.getColumnIndexOrThrow(_cursor, "usedForOnDeviceAts");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            // First pass: each distinct userId gets an empty list, which the relation query then
            // fills.
            final LongSparseArray<ArrayList<IdentifierDeal>> _collectionDeals = new LongSparseArray<ArrayList<IdentifierDeal>>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              if (!_collectionDeals.containsKey(_tmpKey)) {
                _collectionDeals.put(_tmpKey, new ArrayList<IdentifierDeal>());
              }
            }
            // Rewinds to before the first row so the second pass starts at row 0.
            _cursor.moveToPosition(-1);
            // Fills each list with all of that userId's links. This includes links whose deal has
            // no bloom_filter row, because the relation query has no join.
            __fetchRelationshipidentifierDealRefAscomSelmemexAtsModelIdentifierDeal(_collectionDeals);
            final List<IdentifierWithDeals> _result = new ArrayList<IdentifierWithDeals>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final IdentifierWithDeals _item;
              final Identifier _tmpIdentifier;
              final String _tmpSha1;
              if (_cursor.isNull(_cursorIndexOfSha1)) {
                _tmpSha1 = null;
              } else {
                _tmpSha1 = _cursor.getString(_cursorIndexOfSha1);
              }
              final String _tmpSha256;
              if (_cursor.isNull(_cursorIndexOfSha256)) {
                _tmpSha256 = null;
              } else {
                _tmpSha256 = _cursor.getString(_cursorIndexOfSha256);
              }
              final String _tmpMd5;
              if (_cursor.isNull(_cursorIndexOfMd5)) {
                _tmpMd5 = null;
              } else {
                _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
              }
              final String _tmpCustomId;
              if (_cursor.isNull(_cursorIndexOfCustomId)) {
                _tmpCustomId = null;
              } else {
                _tmpCustomId = _cursor.getString(_cursorIndexOfCustomId);
              }
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              final Integer _tmpUsedForRegularAts;
              if (_cursor.isNull(_cursorIndexOfUsedForRegularAts)) {
                _tmpUsedForRegularAts = null;
              } else {
                _tmpUsedForRegularAts = _cursor.getInt(_cursorIndexOfUsedForRegularAts);
              }
              final Integer _tmpUsedForOnDeviceAts;
              if (_cursor.isNull(_cursorIndexOfUsedForOnDeviceAts)) {
                _tmpUsedForOnDeviceAts = null;
              } else {
                _tmpUsedForOnDeviceAts = _cursor.getInt(_cursorIndexOfUsedForOnDeviceAts);
              }
              final long _tmpUserId;
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              _tmpIdentifier = new Identifier(_tmpSha1, _tmpSha256, _tmpMd5, _tmpCustomId, _tmpType, _tmpUsedForRegularAts, _tmpUsedForOnDeviceAts, _tmpUserId);
              // Identifiers sharing a userId receive the same list instance.
              final ArrayList<IdentifierDeal> _tmpDealsCollection = _collectionDeals.get(_cursor.getLong(_cursorIndexOfUserId));
              _item = new IdentifierWithDeals(_tmpIdentifier, _tmpDealsCollection);
              _result.add(_item);
            }
            // Marked successful only after both passes finish. An exception in either pass rolls
            // back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes the single link for this userID and dealID pair. A missing pair is a no-op.
   */
  @Override
  public Object deleteIdentifierDeal(final long userID, final String dealID, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIdentifierDeal.acquire();
        _stmt.bindLong(1, userID);
        _stmt.bindString(2, dealID);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIdentifierDeal.release(_stmt);
        }
      }
    }, continuation);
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
   * Loads links for every key in _map and appends them to that key's list. An empty map issues no
   * query.
   */
  private void __fetchRelationshipidentifierDealRefAscomSelmemexAtsModelIdentifierDeal(
      final LongSparseArray<ArrayList<IdentifierDeal>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `app_id`,`deal_id`,`refresh_at` FROM `identifier_deal_ref` WHERE `app_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder is added per key. For example, 3 keys give "IN (?,?,?)" and 3 bound values.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If app_id is absent from the result, the lists are left as they are.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "app_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the explicit column order in the SELECT above. Reorder both
      // together.
      final int _cursorIndexOfAppId = 0;
      final int _cursorIndexOfDealId = 1;
      final int _cursorIndexOfRefreshAt = 2;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<IdentifierDeal> _tmpRelation = _map.get(_tmpKey);
        // Rows whose app_id is not a key in _map are skipped.
        if (_tmpRelation != null) {
          final IdentifierDeal _item_1;
          final long _tmpAppId;
          _tmpAppId = _cursor.getLong(_cursorIndexOfAppId);
          final String _tmpDealId;
          _tmpDealId = _cursor.getString(_cursorIndexOfDealId);
          final Long _tmpRefreshAt;
          if (_cursor.isNull(_cursorIndexOfRefreshAt)) {
            _tmpRefreshAt = null;
          } else {
            _tmpRefreshAt = _cursor.getLong(_cursorIndexOfRefreshAt);
          }
          _item_1 = new IdentifierDeal(_tmpAppId, _tmpDealId, _tmpRefreshAt);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
