/*
 * Implements Room data access for the companies table: an upsert of one CompanyEntity, a delete of
 * all rows, and a lookup of one row by sdrn. Each method hands its work to CoroutinesRoom.execute
 * with the caller's continuation, so callers use them as suspending calls. Both writes run inside
 * explicit transactions, and the read maps one cursor row field by field back into a
 * CompanyEntity, converting dates, booleans and nullable numbers on the way.
 */
package com.zaltafen.app.base.datasource.cachedb.company;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zaltafen.app.base.datasource.cachedb.DateConverter;

import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CompanyDao_Impl implements CompanyDao {
  private final RoomDatabase __db;

  /**
   * Converts the lastSynchronization Date to a Long for storage via fromDate and back via toDate
   * when reading.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Built once per DAO and reused by every insertOrUpdate call; it compiles the INSERT below and
   * binds an entity's 18 fields.
   */
  private final EntityInsertionAdapter<CompanyEntity> __insertionAdapterOfCompanyEntity;

  /**
   * One reusable compiled DELETE; each acquire must be matched by a release, as clearAll does in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public CompanyDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCompanyEntity = new EntityInsertionAdapter<CompanyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a conflicting row be replaced instead of failing the insert, which is
        // what lets insertOrUpdate act as an upsert. The column order here fixes the bind indexes
        // 1 to 18 used below.
        return "INSERT OR REPLACE INTO `companies` (`sdrn`,`id`,`name`,`industryType`,`description`,`province`,`country`,`numberWorkers`,`logoUrl`,`headerUrl`,`blindProfile`,`lastSynchronization`,`profileType`,`ratingProfileId`,`rating`,`totalReviews`,`url`,`hasBrands`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final CompanyEntity value) {
        // Android's bindString does not accept null, so every nullable text field takes an
        // explicit bindNull branch to store SQL NULL.
        if (value.getSdrn() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSdrn());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getIndustryType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIndustryType());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getProvince());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCountry());
        }
        // Bound without a null check, so numberWorkers is always written as an integer value,
        // never NULL.
        stmt.bindLong(8, value.getNumberWorkers());
        if (value.getLogoUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLogoUrl());
        }
        if (value.getHeaderUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getHeaderUrl());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0; the read side treats any
        // nonzero value as true.
        _tmp = value.getBlindProfile() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final Long _tmp_1;
        // A null date yields a null Long, which is stored as NULL so the read can tell it apart
        // from a real timestamp.
        _tmp_1 = __dateConverter.fromDate(value.getLastSynchronization());
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        if (value.getProfileType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getProfileType());
        }
        if (value.getRatingProfileId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getRatingProfileId());
        }
        if (value.getRating() == null) {
          stmt.bindNull(15);
        } else {
          // Stored as a double but read back with getFloat, so the value returned by queryBySDRN
          // has float precision.
          stmt.bindDouble(15, value.getRating());
        }
        if (value.getTotalReviews() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getTotalReviews());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUrl());
        }
        final int _tmp_2;
        _tmp_2 = value.getHasBrands() ? 1 : 0;
        stmt.bindLong(18, _tmp_2);
      }
    };
    // The query takes no arguments, so one shared compiled statement can serve every clearAll
    // call.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM companies";
        return _query;
      }
    };
  }

  @Override
  public Object insertOrUpdate(final CompanyEntity entity,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable as a transaction-bound write; the Unit result is
    // what the suspending caller receives.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end: if insert throws, setTransactionSuccessful is skipped
        // and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCompanyEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction starts and released in finally after endTransaction, so
        // the shared statement returns to its pool even when the delete fails.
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
    }, continuation);
  }

  @Override
  public Object queryBySDRN(final String sdrn,
      final Continuation<? super CompanyEntity> continuation) {
    // The sdrn is bound as a parameter rather than concatenated into the SQL, so quotes inside it
    // cannot change the query.
    final String _sql = "SELECT * FROM companies WHERE companies.sdrn = ?";
    // Takes a pooled query object sized for one argument; it is released at the end of the
    // callable, not when this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null sdrn binds NULL, and in SQL "sdrn = NULL" matches no row, so the lookup then returns
    // null.
    if (sdrn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sdrn);
    }
    // False means no transaction is opened for this read; the statement is bound above, before the
    // callable runs.
    return CoroutinesRoom.execute(__db, false, new Callable<CompanyEntity>() {
      @Override
      public CompanyEntity call() throws Exception {
        // Arguments are the database, the bound query, no sorting permission and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name once; a missing column throws here, so a schema
          // change shows up immediately instead of as wrong values.
          final int _cursorIndexOfSdrn = CursorUtil.getColumnIndexOrThrow(_cursor, "sdrn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIndustryType = CursorUtil.getColumnIndexOrThrow(_cursor, "industryType");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfNumberWorkers = CursorUtil.getColumnIndexOrThrow(_cursor, "numberWorkers");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfHeaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "headerUrl");
          final int _cursorIndexOfBlindProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "blindProfile");
          final int _cursorIndexOfLastSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynchronization");
          final int _cursorIndexOfProfileType = CursorUtil.getColumnIndexOrThrow(_cursor, "profileType");
          final int _cursorIndexOfRatingProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "ratingProfileId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfTotalReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "totalReviews");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfHasBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "hasBrands");
          final CompanyEntity _result;
          // Only the first row is read; if several rows share the sdrn the rest are ignored, and
          // with no row the result is null.
          if (_cursor.moveToFirst()) {
            final String _tmpSdrn;
            _tmpSdrn = _cursor.getString(_cursorIndexOfSdrn);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpIndustryType;
            _tmpIndustryType = _cursor.getString(_cursorIndexOfIndustryType);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            final long _tmpNumberWorkers;
            _tmpNumberWorkers = _cursor.getLong(_cursorIndexOfNumberWorkers);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final String _tmpHeaderUrl;
            _tmpHeaderUrl = _cursor.getString(_cursorIndexOfHeaderUrl);
            final boolean _tmpBlindProfile;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBlindProfile);
            _tmpBlindProfile = _tmp != 0;
            final Date _tmpLastSynchronization;
            final Long _tmp_1;
            // The isNull check is needed because getLong cannot report NULL; without it a missing
            // date would become a real Date instead of null.
            if (_cursor.isNull(_cursorIndexOfLastSynchronization)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfLastSynchronization);
            }
            _tmpLastSynchronization = __dateConverter.toDate(_tmp_1);
            final String _tmpProfileType;
            _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
            final String _tmpRatingProfileId;
            _tmpRatingProfileId = _cursor.getString(_cursorIndexOfRatingProfileId);
            final Float _tmpRating;
            // Same reason as for the date: rating and totalReviews are boxed so a stored NULL
            // stays null rather than becoming zero.
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getFloat(_cursorIndexOfRating);
            }
            final Integer _tmpTotalReviews;
            if (_cursor.isNull(_cursorIndexOfTotalReviews)) {
              _tmpTotalReviews = null;
            } else {
              _tmpTotalReviews = _cursor.getInt(_cursorIndexOfTotalReviews);
            }
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpHasBrands;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfHasBrands);
            _tmpHasBrands = _tmp_2 != 0;
            // Arguments follow the CompanyEntity constructor's parameter order; adding or
            // reordering a column must keep this call in step.
            _result = new CompanyEntity(_tmpSdrn,_tmpId,_tmpName,_tmpIndustryType,_tmpDescription,_tmpProvince,_tmpCountry,_tmpNumberWorkers,_tmpLogoUrl,_tmpHeaderUrl,_tmpBlindProfile,_tmpLastSynchronization,_tmpProfileType,_tmpRatingProfileId,_tmpRating,_tmpTotalReviews,_tmpUrl,_tmpHasBrands);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Both run in finally, so the cursor closes and the pooled query is returned even if
          // mapping a column throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
