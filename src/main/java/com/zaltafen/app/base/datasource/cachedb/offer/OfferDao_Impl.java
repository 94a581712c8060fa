/*
 * Stores and reads rows of the offers table through Room, with every operation handed to
 * CoroutinesRoom.execute so callers suspend on a Continuation instead of blocking. Writes take one
 * of two paths. insertOrUpdate binds all fifty columns of an OfferEntity into an INSERT OR
 * REPLACE. The single-purpose updates and deletes reuse shared prepared statements bound with at
 * most an id. queryForId runs the inverse mapping, turning one cursor row back into an
 * OfferEntity. Dates, the skills list and the data-layer map pass through the same three converter
 * instances on both paths, so a value written by the insert is read back by the matching converter
 * call.
 */
package com.zaltafen.app.base.datasource.cachedb.offer;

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
import com.zaltafen.app.base.datasource.cachedb.StringListConverter;
import com.zaltafen.app.base.datasource.cachedb.StringMapConverter;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements OfferDao against a single RoomDatabase; the insertion adapter and every shared
 * statement are built in the constructor and stay bound to that database for the object's life.
 */
public final class OfferDao_Impl implements OfferDao {
  /**
   * The database every statement and transaction runs on; all methods open and close their
   * transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one OfferEntity per call, compiling the insert once and rebinding it for each entity.
   */
  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  /**
   * Converts between Date and a Long column value for published, updated, retrievedDate and
   * lastSynchronization, both when binding a row and when reading one.
   */
  private final DateConverter __dateConverter = new DateConverter();

  /**
   * Turns the skills list into a single text column and back; the same instance serves both the
   * insert and the query.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Turns the data-layer map into a single text column and back; on read, its toList method yields
   * the Map.
   */
  private final StringMapConverter __stringMapConverter = new StringMapConverter();

  /**
   * Each SharedSQLiteStatement below holds one fixed SQL string and hands out its compiled
   * statement through acquire. Callers must pair every acquire with release so that the next call
   * can reuse the statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkAsApplied;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfSetOfferAsFavorite;

  private final SharedSQLiteStatement __preparedStmtOfSetOfferAsNoFavorite;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Creates the insertion adapter and the five shared statements. Their SQL is supplied through
   * createQuery overrides, which the library calls when it needs the compiled statement.
   */
  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert whose values collide with an existing row on a unique or
        // primary-key constraint deletes that row and writes the new one, so the same call both
        // adds offers and overwrites stored ones. The column order here fixes the bind positions
        // used below: position 1 is id and position 50 is dataLayer.
        return "INSERT OR REPLACE INTO `offers` (`id`,`title`,`province`,`published`,`authorId`,`authorSDRN`,`authorName`,`authorLogoUrl`,`authorCorporateWebsiteUrl`,`authorHeaderImageUrl`,`authorWithoutAds`,`authorShowCorporativeHeader`,`authorCorporateResponsive`,`authorNumberWorkers`,`applicated`,`boldUpselling`,`urgentUpselling`,`executive`,`updated`,`read`,`city`,`journey`,`contractType`,`teleworking`,`applications`,`externalUrlForm`,`department`,`minRequirements`,`description`,`category`,`experienceMin`,`link`,`referenceId`,`schedule`,`jobLevel`,`staffInCharge`,`studiesMin`,`hasKillerQuestions`,`hasOpenQuestions`,`hasPersonalCvModule`,`vacancies`,`archived`,`favorite`,`subcategory`,`skillsList`,`retrievedDate`,`salaryDescription`,`priority`,`lastSynchronization`,`dataLayer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies each property of the entity into its bind position, from 1 (id) to 50 (dataLayer).
      // Reordering the columns in the query without reordering these calls would store values in
      // the wrong columns without any error. Nullable properties become SQL NULL, while primitive
      // flags are always bound as 0 or 1.
      @Override
      public void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        // Text columns follow one pattern: a null property binds NULL, and any other value binds
        // the string unchanged, an empty string included.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getProvince() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProvince());
        }
        // A date is first turned into a Long by the converter. If that Long is null the column
        // gets NULL; otherwise the number is stored.
        final Long _tmp;
        _tmp = __dateConverter.fromDate(value.getPublished());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getAuthorId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthorId());
        }
        if (value.getAuthorSDRN() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthorSDRN());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorName());
        }
        if (value.getAuthorLogoUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAuthorLogoUrl());
        }
        if (value.getAuthorCorporateWebsiteUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAuthorCorporateWebsiteUrl());
        }
        if (value.getAuthorHeaderImageUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthorHeaderImageUrl());
        }
        // Nullable Booleans go through an Integer so that three states survive: null stays NULL,
        // true becomes 1 and false becomes 0. The column is authorWithoutAds even though the
        // getter is getAuthorIsWithoutAds.
        final Integer _tmp_1;
        final Boolean _tmp_1_ = value.getAuthorIsWithoutAds();
        if (_tmp_1_ == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmp_1_ ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_1);
        }
        final Integer _tmp_2;
        final Boolean _tmp_2_ = value.getAuthorShowCorporativeHeader();
        if (_tmp_2_ == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmp_2_ ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_2);
        }
        final Integer _tmp_3;
        final Boolean _tmp_3_ = value.getAuthorCorporateResponsive();
        if (_tmp_3_ == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmp_3_ ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_3);
        }
        // A null worker count stores NULL; any Integer is widened to a long for binding.
        if (value.getAuthorNumberWorkers() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAuthorNumberWorkers());
        }
        // Non-null boolean properties skip the null check and are always stored as 1 or 0, so the
        // read side can recover them with getInt alone.
        final int _tmp_4;
        _tmp_4 = value.getApplicated() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getBoldUpselling() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getUrgentUpselling() ? 1 : 0;
        stmt.bindLong(17, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.getExecutive() ? 1 : 0;
        stmt.bindLong(18, _tmp_7);
        // updated goes through the same date conversion as published, at position 19.
        final Long _tmp_8;
        _tmp_8 = __dateConverter.fromDate(value.getUpdated());
        if (_tmp_8 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, _tmp_8);
        }
        final int _tmp_9;
        _tmp_9 = value.getRead() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        if (value.getCity() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCity());
        }
        if (value.getJourney() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getJourney());
        }
        if (value.getContractType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getContractType());
        }
        if (value.getTeleworking() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getTeleworking());
        }
        // applications is a nullable number bound as a long, so NULL stays distinct from zero.
        if (value.getApplications() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getApplications());
        }
        if (value.getExternalUrlForm() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getExternalUrlForm());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getDepartment());
        }
        if (value.getMinRequirements() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getMinRequirements());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getDescription());
        }
        if (value.getCategory() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCategory());
        }
        if (value.getExperienceMin() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getExperienceMin());
        }
        if (value.getLink() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getLink());
        }
        if (value.getReferenceId() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getReferenceId());
        }
        if (value.getSchedule() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getSchedule());
        }
        if (value.getJobLevel() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getJobLevel());
        }
        if (value.getStaffInCharge() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getStaffInCharge());
        }
        if (value.getStudiesMin() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getStudiesMin());
        }
        // These two are bound as plain numbers, not as flags, so whatever integer the entity holds
        // is stored as is and read back unchanged by getInt.
        stmt.bindLong(38, value.getHasKillerQuestions());
        stmt.bindLong(39, value.getHasOpenQuestions());
        final int _tmp_10;
        _tmp_10 = value.getHasPersonalCvModule() ? 1 : 0;
        stmt.bindLong(40, _tmp_10);
        // vacancies is bound directly as a number and has no NULL case.
        stmt.bindLong(41, value.getVacancies());
        final int _tmp_11;
        _tmp_11 = value.getArchived() ? 1 : 0;
        stmt.bindLong(42, _tmp_11);
        final int _tmp_12;
        _tmp_12 = value.getFavorite() ? 1 : 0;
        stmt.bindLong(43, _tmp_12);
        if (value.getSubcategory() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getSubcategory());
        }
        // The skills list is flattened to one string by the converter; if the converter returns
        // null, the column is NULL.
        final String _tmp_13;
        _tmp_13 = __stringListConverter.toString(value.getSkillsList());
        if (_tmp_13 == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, _tmp_13);
        }
        final Long _tmp_14;
        _tmp_14 = __dateConverter.fromDate(value.getRetrievedDate());
        if (_tmp_14 == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, _tmp_14);
        }
        if (value.getSalaryDescription() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getSalaryDescription());
        }
        // priority uses the same three-state mapping as the author flags: NULL, 1 or 0.
        final Integer _tmp_15;
        final Boolean _tmp_15_ = value.getPriority();
        if (_tmp_15_ == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _tmp_15_ ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindLong(48, _tmp_15);
        }
        final Long _tmp_16;
        _tmp_16 = __dateConverter.fromDate(value.getLastSynchronization());
        if (_tmp_16 == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindLong(49, _tmp_16);
        }
        // The data-layer map is flattened to one string by the same converter instance that reads
        // it back in queryForId.
        final String _tmp_17;
        _tmp_17 = __stringMapConverter.toString(value.getDataLayer());
        if (_tmp_17 == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, _tmp_17);
        }
      }
    };
    // Sets the applicated flag on the row with the given id; the id is the only bound argument.
    this.__preparedStmtOfMarkAsApplied = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update offers set applicated = 1 where id=?";
        return _query;
      }
    };
    // Removes only the row whose id matches the bound argument.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from offers where offers.id = ?";
        return _query;
      }
    };
    // Sets favorite to 1 on the row matching the bound id.
    this.__preparedStmtOfSetOfferAsFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update offers set favorite = 1 where id=?";
        return _query;
      }
    };
    // Sets favorite to 0 on the row matching the bound id.
    this.__preparedStmtOfSetOfferAsNoFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "update offers set favorite = 0 where id=?";
        return _query;
      }
    };
    // Takes no arguments and removes every row of the table.
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM offers";
        return _query;
      }
    };
  }

  /**
   * Inserts or overwrites one offer. Passing true to CoroutinesRoom.execute marks the block as a
   * write, so it runs on Room's transaction executor. The explicit transaction inside makes the
   * insert either commit whole or roll back.
   */
  @Override
  public Object insertOrUpdate(final OfferEntity offerEntity,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // beginTransaction, setTransactionSuccessful and endTransaction must stay in this order.
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the row back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfOfferEntity.insert(offerEntity);
          // Success is marked after the insert and before returning, which is what lets
          // endTransaction commit. Moving this call before the insert would commit even when the
          // write fails partway.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Sets applicated to 1 for one id. For a null id the statement binds NULL, and because id = NULL
   * is never true in SQL, no row changes and the call still completes normally.
   */
  @Override
  public Object markAsApplied(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire borrows the shared compiled statement. It is bound before the transaction begins
        // and returned in the finally block whatever the outcome.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAsApplied.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        // Follows the same commit-or-rollback pattern as insertOrUpdate: success is marked only
        // after executeUpdateDelete returns.
        __db.beginTransaction();
        try {
          // The affected-row count returned here is discarded, so an id with no matching row is a
          // silent no-op rather than an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // release runs in finally after endTransaction, so the statement returns to the shared
          // slot even when the update throws.
          __preparedStmtOfMarkAsApplied.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes one offer by id with the same acquire, bind, transaction and release steps as
   * markAsApplied. A missing or null id deletes nothing.
   */
  @Override
  public Object delete(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          // The row count is ignored here as well, so deleting an id that was already removed
          // succeeds quietly.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Sets favorite to 1 for one id. Calling it twice leaves the row as the first call left it, and
   * a missing id changes nothing.
   */
  @Override
  public Object setOfferAsFavorite(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetOfferAsFavorite.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetOfferAsFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Counterpart of setOfferAsFavorite that writes 0. Both are idempotent and may be called in any
   * order; the last call decides the stored value.
   */
  @Override
  public Object setOfferAsNoFavorite(final String id, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetOfferAsNoFavorite.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetOfferAsNoFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Empties the table in one transaction. Its SQL has no placeholder, so nothing is bound between
   * acquire and execute.
   */
  @Override
  public Object clearAll(Continuation<? super Unit> continuation) {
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
    }, continuation);
  }

  /**
   * Loads one offer by id, or returns null when no row matches. Passing false to
   * CoroutinesRoom.execute marks the block as read-only, and the callable opens no transaction
   * around the query.
   */
  @Override
  public Object queryForId(final String id, Continuation<? super OfferEntity> continuation) {
    // For a null id the argument is bound as NULL, which matches no row under SQL comparison, so
    // the result is null.
    final String _sql = "Select * from offers where offers.id = ?";
    // Acquires a query object sized for one argument and binds the id on the calling thread before
    // execution is handed off. The object is released inside the callable once the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<OfferEntity>() {
      @Override
      public OfferEntity call() throws Exception {
        // Runs the query without copying the cursor and with no cancellation signal; the cursor is
        // read directly and closed in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name once, before any row is read. A column missing
          // from the result makes getColumnIndexOrThrow throw, so a schema that drops or renames a
          // column fails here instead of yielding a partly filled entity.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfProvince = CursorUtil.getColumnIndexOrThrow(_cursor, "province");
          final int _cursorIndexOfPublished = CursorUtil.getColumnIndexOrThrow(_cursor, "published");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorId");
          final int _cursorIndexOfAuthorSDRN = CursorUtil.getColumnIndexOrThrow(_cursor, "authorSDRN");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfAuthorLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorLogoUrl");
          final int _cursorIndexOfAuthorCorporateWebsiteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCorporateWebsiteUrl");
          final int _cursorIndexOfAuthorHeaderImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "authorHeaderImageUrl");
          // The column is named authorWithoutAds while the entity property is AuthorIsWithoutAds;
          // the lookup must use the column name.
          final int _cursorIndexOfAuthorIsWithoutAds = CursorUtil.getColumnIndexOrThrow(_cursor, "authorWithoutAds");
          final int _cursorIndexOfAuthorShowCorporativeHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "authorShowCorporativeHeader");
          final int _cursorIndexOfAuthorCorporateResponsive = CursorUtil.getColumnIndexOrThrow(_cursor, "authorCorporateResponsive");
          final int _cursorIndexOfAuthorNumberWorkers = CursorUtil.getColumnIndexOrThrow(_cursor, "authorNumberWorkers");
          final int _cursorIndexOfApplicated = CursorUtil.getColumnIndexOrThrow(_cursor, "applicated");
          final int _cursorIndexOfBoldUpselling = CursorUtil.getColumnIndexOrThrow(_cursor, "boldUpselling");
          final int _cursorIndexOfUrgentUpselling = CursorUtil.getColumnIndexOrThrow(_cursor, "urgentUpselling");
          final int _cursorIndexOfExecutive = CursorUtil.getColumnIndexOrThrow(_cursor, "executive");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfJourney = CursorUtil.getColumnIndexOrThrow(_cursor, "journey");
          final int _cursorIndexOfContractType = CursorUtil.getColumnIndexOrThrow(_cursor, "contractType");
          final int _cursorIndexOfTeleworking = CursorUtil.getColumnIndexOrThrow(_cursor, "teleworking");
          final int _cursorIndexOfApplications = CursorUtil.getColumnIndexOrThrow(_cursor, "applications");
          final int _cursorIndexOfExternalUrlForm = CursorUtil.getColumnIndexOrThrow(_cursor, "externalUrlForm");
          final int _cursorIndexOfDepartment = CursorUtil.getColumnIndexOrThrow(_cursor, "department");
          final int _cursorIndexOfMinRequirements = CursorUtil.getColumnIndexOrThrow(_cursor, "minRequirements");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfExperienceMin = CursorUtil.getColumnIndexOrThrow(_cursor, "experienceMin");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfReferenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "referenceId");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfJobLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "jobLevel");
          final int _cursorIndexOfStaffInCharge = CursorUtil.getColumnIndexOrThrow(_cursor, "staffInCharge");
          final int _cursorIndexOfStudiesMin = CursorUtil.getColumnIndexOrThrow(_cursor, "studiesMin");
          final int _cursorIndexOfHasKillerQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasKillerQuestions");
          final int _cursorIndexOfHasOpenQuestions = CursorUtil.getColumnIndexOrThrow(_cursor, "hasOpenQuestions");
          final int _cursorIndexOfHasPersonalCvModule = CursorUtil.getColumnIndexOrThrow(_cursor, "hasPersonalCvModule");
          final int _cursorIndexOfVacancies = CursorUtil.getColumnIndexOrThrow(_cursor, "vacancies");
          final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfSubcategory = CursorUtil.getColumnIndexOrThrow(_cursor, "subcategory");
          final int _cursorIndexOfSkillsList = CursorUtil.getColumnIndexOrThrow(_cursor, "skillsList");
          final int _cursorIndexOfRetrievedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "retrievedDate");
          final int _cursorIndexOfSalaryDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "salaryDescription");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfLastSynchronization = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSynchronization");
          final int _cursorIndexOfDataLayer = CursorUtil.getColumnIndexOrThrow(_cursor, "dataLayer");
          final OfferEntity _result;
          // Only the first row is read. If several rows shared the id, the others would be
          // ignored; if none match, moveToFirst returns false and the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Text columns are read with getString, which yields null for a NULL column, so
            // nullable strings need no explicit check.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpProvince;
            _tmpProvince = _cursor.getString(_cursorIndexOfProvince);
            // Date columns are checked for NULL first so that the converter receives null instead
            // of the 0 that getLong would return. A stored 0 is still passed on as 0; only a real
            // NULL becomes null.
            final Date _tmpPublished;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPublished)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPublished);
            }
            _tmpPublished = __dateConverter.toDate(_tmp);
            final String _tmpAuthorId;
            _tmpAuthorId = _cursor.getString(_cursorIndexOfAuthorId);
            final String _tmpAuthorSDRN;
            _tmpAuthorSDRN = _cursor.getString(_cursorIndexOfAuthorSDRN);
            final String _tmpAuthorName;
            _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            final String _tmpAuthorLogoUrl;
            _tmpAuthorLogoUrl = _cursor.getString(_cursorIndexOfAuthorLogoUrl);
            final String _tmpAuthorCorporateWebsiteUrl;
            _tmpAuthorCorporateWebsiteUrl = _cursor.getString(_cursorIndexOfAuthorCorporateWebsiteUrl);
            final String _tmpAuthorHeaderImageUrl;
            _tmpAuthorHeaderImageUrl = _cursor.getString(_cursorIndexOfAuthorHeaderImageUrl);
            // Nullable flags are decoded in two steps. NULL gives null; otherwise any non-zero
            // integer gives true, so a stored 1 reads as true and 0 reads as false.
            final Boolean _tmpAuthorIsWithoutAds;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAuthorIsWithoutAds)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAuthorIsWithoutAds);
            }
            if (_tmp_1 == null) {
              _tmpAuthorIsWithoutAds = null;
            } else {
              _tmpAuthorIsWithoutAds = _tmp_1 != 0;
            }
            final Boolean _tmpAuthorShowCorporativeHeader;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfAuthorShowCorporativeHeader)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfAuthorShowCorporativeHeader);
            }
            if (_tmp_2 == null) {
              _tmpAuthorShowCorporativeHeader = null;
            } else {
              _tmpAuthorShowCorporativeHeader = _tmp_2 != 0;
            }
            final Boolean _tmpAuthorCorporateResponsive;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfAuthorCorporateResponsive)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfAuthorCorporateResponsive);
            }
            if (_tmp_3 == null) {
              _tmpAuthorCorporateResponsive = null;
            } else {
              _tmpAuthorCorporateResponsive = _tmp_3 != 0;
            }
            // The worker count keeps NULL as null instead of letting getInt turn it into 0.
            final Integer _tmpAuthorNumberWorkers;
            if (_cursor.isNull(_cursorIndexOfAuthorNumberWorkers)) {
              _tmpAuthorNumberWorkers = null;
            } else {
              _tmpAuthorNumberWorkers = _cursor.getInt(_cursorIndexOfAuthorNumberWorkers);
            }
            // Non-null flags are read with getInt and compared to zero without a NULL check. This
            // relies on the insert always having written 0 or 1.
            final boolean _tmpApplicated;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfApplicated);
            _tmpApplicated = _tmp_4 != 0;
            final boolean _tmpBoldUpselling;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfBoldUpselling);
            _tmpBoldUpselling = _tmp_5 != 0;
            final boolean _tmpUrgentUpselling;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfUrgentUpselling);
            _tmpUrgentUpselling = _tmp_6 != 0;
            final boolean _tmpExecutive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfExecutive);
            _tmpExecutive = _tmp_7 != 0;
            final Date _tmpUpdated;
            final Long _tmp_8;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _tmpUpdated = __dateConverter.toDate(_tmp_8);
            final boolean _tmpRead;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfRead);
            _tmpRead = _tmp_9 != 0;
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            final String _tmpJourney;
            _tmpJourney = _cursor.getString(_cursorIndexOfJourney);
            final String _tmpContractType;
            _tmpContractType = _cursor.getString(_cursorIndexOfContractType);
            final String _tmpTeleworking;
            _tmpTeleworking = _cursor.getString(_cursorIndexOfTeleworking);
            // applications is read as a Long, matching the long it was bound as, and NULL stays
            // null.
            final Long _tmpApplications;
            if (_cursor.isNull(_cursorIndexOfApplications)) {
              _tmpApplications = null;
            } else {
              _tmpApplications = _cursor.getLong(_cursorIndexOfApplications);
            }
            final String _tmpExternalUrlForm;
            _tmpExternalUrlForm = _cursor.getString(_cursorIndexOfExternalUrlForm);
            final String _tmpDepartment;
            _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
            final String _tmpMinRequirements;
            _tmpMinRequirements = _cursor.getString(_cursorIndexOfMinRequirements);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final String _tmpCategory;
            _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
            final String _tmpExperienceMin;
            _tmpExperienceMin = _cursor.getString(_cursorIndexOfExperienceMin);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpReferenceId;
            _tmpReferenceId = _cursor.getString(_cursorIndexOfReferenceId);
            final String _tmpSchedule;
            _tmpSchedule = _cursor.getString(_cursorIndexOfSchedule);
            final String _tmpJobLevel;
            _tmpJobLevel = _cursor.getString(_cursorIndexOfJobLevel);
            final String _tmpStaffInCharge;
            _tmpStaffInCharge = _cursor.getString(_cursorIndexOfStaffInCharge);
            final String _tmpStudiesMin;
            _tmpStudiesMin = _cursor.getString(_cursorIndexOfStudiesMin);
            // Both question counts come back as plain ints, the same numbers the insert bound.
            final int _tmpHasKillerQuestions;
            _tmpHasKillerQuestions = _cursor.getInt(_cursorIndexOfHasKillerQuestions);
            final int _tmpHasOpenQuestions;
            _tmpHasOpenQuestions = _cursor.getInt(_cursorIndexOfHasOpenQuestions);
            final boolean _tmpHasPersonalCvModule;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfHasPersonalCvModule);
            _tmpHasPersonalCvModule = _tmp_10 != 0;
            final int _tmpVacancies;
            _tmpVacancies = _cursor.getInt(_cursorIndexOfVacancies);
            final boolean _tmpArchived;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfArchived);
            _tmpArchived = _tmp_11 != 0;
            final boolean _tmpFavorite;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfFavorite);
            _tmpFavorite = _tmp_12 != 0;
            final String _tmpSubcategory;
            _tmpSubcategory = _cursor.getString(_cursorIndexOfSubcategory);
            // The stored text is handed to the list converter as is, null included, so the
            // converter's handling of a NULL column decides what the entity receives.
            final List<String> _tmpSkillsList;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfSkillsList);
            _tmpSkillsList = __stringListConverter.toList(_tmp_13);
            final Date _tmpRetrievedDate;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfRetrievedDate)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfRetrievedDate);
            }
            _tmpRetrievedDate = __dateConverter.toDate(_tmp_14);
            final String _tmpSalaryDescription;
            _tmpSalaryDescription = _cursor.getString(_cursorIndexOfSalaryDescription);
            final Boolean _tmpPriority;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPriority)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfPriority);
            }
            if (_tmp_15 == null) {
              _tmpPriority = null;
            } else {
              _tmpPriority = _tmp_15 != 0;
            }
            final Date _tmpLastSynchronization;
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfLastSynchronization)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfLastSynchronization);
            }
            _tmpLastSynchronization = __dateConverter.toDate(_tmp_16);
            // The map comes back through the converter's toList method, which returns the Map the
            // entity holds; a NULL column passes null to it.
            final Map<String, String> _tmpDataLayer;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfDataLayer);
            _tmpDataLayer = __stringMapConverter.toList(_tmp_17);
            // Arguments must follow the entity constructor's parameter order. The values line up
            // with the insert's bind positions 1 to 50.
            _result = new OfferEntity(_tmpId,_tmpTitle,_tmpProvince,_tmpPublished,_tmpAuthorId,_tmpAuthorSDRN,_tmpAuthorName,_tmpAuthorLogoUrl,_tmpAuthorCorporateWebsiteUrl,_tmpAuthorHeaderImageUrl,_tmpAuthorIsWithoutAds,_tmpAuthorShowCorporativeHeader,_tmpAuthorCorporateResponsive,_tmpAuthorNumberWorkers,_tmpApplicated,_tmpBoldUpselling,_tmpUrgentUpselling,_tmpExecutive,_tmpUpdated,_tmpRead,_tmpCity,_tmpJourney,_tmpContractType,_tmpTeleworking,_tmpApplications,_tmpExternalUrlForm,_tmpDepartment,_tmpMinRequirements,_tmpDescription,_tmpCategory,_tmpExperienceMin,_tmpLink,_tmpReferenceId,_tmpSchedule,_tmpJobLevel,_tmpStaffInCharge,_tmpStudiesMin,_tmpHasKillerQuestions,_tmpHasOpenQuestions,_tmpHasPersonalCvModule,_tmpVacancies,_tmpArchived,_tmpFavorite,_tmpSubcategory,_tmpSkillsList,_tmpRetrievedDate,_tmpSalaryDescription,_tmpPriority,_tmpLastSynchronization,_tmpDataLayer);
          } else {
            // A missing id reaches the caller as this null rather than as an exception.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement sit in finally, so both happen on
          // success, on an empty result, and when a read or a converter throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
