package com.selmemex.ats.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.selmemex.ats.database.dao.IdentifierDao;
import com.selmemex.ats.database.dao.IdentifierDealDao;
import com.selmemex.ats.database.dao.EnvelopeDao;
import com.selmemex.ats.database.dao.BloomFilterDao;
import com.selmemex.ats.database.dao.IdentifierDao_Impl;
import com.selmemex.ats.database.dao.IdentifierDealDao_Impl;
import com.selmemex.ats.database.dao.EnvelopeDao_Impl;
import com.selmemex.ats.database.dao.BloomFilterDao_Impl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The table and column definitions here must match the entities exactly, or schema validation
 * fails on open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LRAtsManagerDatabase_Impl extends LRAtsManagerDatabase {
  // Volatile fields plus the locked re-check in the getters create each DAO once. After that it is
  // read without locking.
  private volatile IdentifierDao _identifierDao;

  private volatile IdentifierDealDao _identifierDealDao;

  private volatile EnvelopeDao _envelopeDao;

  private volatile BloomFilterDao _bloomFilterDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Delegate(1) matches declared version 1. Both hashes passed at the end must equal the one
    // written into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // With AUTOINCREMENT, userId values of deleted rows are never handed out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `identifier` (`sha1` TEXT, `sha256` TEXT, `md5` TEXT, `customId` TEXT, `type` TEXT, `usedForRegularAts` INTEGER, `usedForOnDeviceAts` INTEGER, `userId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Composite key, so only one row may exist per app_id and deal_id pair.
        db.execSQL("CREATE TABLE IF NOT EXISTS `identifier_deal_ref` (`app_id` INTEGER NOT NULL, `deal_id` TEXT NOT NULL, `refresh_at` INTEGER, PRIMARY KEY(`app_id`, `deal_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `envelope` (`userId` INTEGER, `envelope19` TEXT, `envelope24` TEXT, `envelope25` TEXT, `envelope26` TEXT, `envelope27` TEXT, `lastRefreshTime` INTEGER, `createdAt` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // deal_id as primary key allows at most one filter row per deal. mAdded_ids is required,
        // though it is not part of the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bloom_filter` (`deal_id` TEXT NOT NULL, `filterFilePath` TEXT, `fileName` TEXT, `status` TEXT, `version` INTEGER, `bloomFilterValidFrom` INTEGER, `bloomFilterValidUntil` TEXT, `capacity` INTEGER, `digestsSize` INTEGER, `digestsValidUntil` INTEGER, `falsePositiveRate` REAL, `dealPartner` TEXT, `mAdded_ids` INTEGER NOT NULL, PRIMARY KEY(`deal_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ce0f84b77470867b30a79efd141aa4ac')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // No foreign keys exist, so the drop order does not matter.
        db.execSQL("DROP TABLE IF EXISTS `identifier`");
        db.execSQL("DROP TABLE IF EXISTS `identifier_deal_ref`");
        db.execSQL("DROP TABLE IF EXISTS `envelope`");
        db.execSQL("DROP TABLE IF EXISTS `bloom_filter`");
        // Callbacks are told only after all four tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker and the user callbacks run, so they see the open
        // database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // Tables are compared column by column on type, NOT NULL and key position. The first
      // mismatch fails the open with an expected/found message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsIdentifier = new HashMap<String, TableInfo.Column>(8);
        _columnsIdentifier.put("sha1", new TableInfo.Column("sha1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifier.put("sha256", new TableInfo.Column("sha256", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifier.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifier.put("customId", new TableInfo.Column("customId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifier.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifier.put("usedForRegularAts", new TableInfo.Column("usedForRegularAts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifier.put("usedForOnDeviceAts", new TableInfo.Column("usedForOnDeviceAts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifier.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdentifier = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdentifier = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdentifier = new TableInfo("identifier", _columnsIdentifier, _foreignKeysIdentifier, _indicesIdentifier);
        final TableInfo _existingIdentifier = TableInfo.read(db, "identifier");
        if (!_infoIdentifier.equals(_existingIdentifier)) {
          return new RoomOpenHelper.ValidationResult(false, "identifier(com.selmemex.ats.model.Identifier).\n"
                  + " Expected:\n" + _infoIdentifier + "\n"
                  + " Found:\n" + _existingIdentifier);
        }
        final HashMap<String, TableInfo.Column> _columnsIdentifierDeal = new HashMap<String, TableInfo.Column>(3);
        // Key positions 1 and 2 give the key order app_id, deal_id, matching the CREATE statement.
        _columnsIdentifierDeal.put("app_id", new TableInfo.Column("app_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifierDeal.put("deal_id", new TableInfo.Column("deal_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIdentifierDeal.put("refresh_at", new TableInfo.Column("refresh_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIdentifierDeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIdentifierDeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIdentifierDeal = new TableInfo("identifier_deal_ref", _columnsIdentifierDeal, _foreignKeysIdentifierDeal, _indicesIdentifierDeal);
        final TableInfo _existingIdentifierDeal = TableInfo.read(db, "identifier_deal_ref");
        if (!_infoIdentifierDeal.equals(_existingIdentifierDeal)) {
          return new RoomOpenHelper.ValidationResult(false, "identifier_deal_ref(com.selmemex.ats.model.IdentifierDeal).\n"
                  + " Expected:\n" + _infoIdentifierDeal + "\n"
                  + " Found:\n" + _existingIdentifierDeal);
        }
        final HashMap<String, TableInfo.Column> _columnsEnvelopeData = new HashMap<String, TableInfo.Column>(9);
        _columnsEnvelopeData.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvelopeData.put("envelope19", new TableInfo.Column("envelope19", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvelopeData.put("envelope24", new TableInfo.Column("envelope24", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvelopeData.put("envelope25", new TableInfo.Column("envelope25", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvelopeData.put("envelope26", new TableInfo.Column("envelope26", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvelopeData.put("envelope27", new TableInfo.Column("envelope27", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvelopeData.put("lastRefreshTime", new TableInfo.Column("lastRefreshTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvelopeData.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEnvelopeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEnvelopeData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEnvelopeData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEnvelopeData = new TableInfo("envelope", _columnsEnvelopeData, _foreignKeysEnvelopeData, _indicesEnvelopeData);
        final TableInfo _existingEnvelopeData = TableInfo.read(db, "envelope");
        if (!_infoEnvelopeData.equals(_existingEnvelopeData)) {
          return new RoomOpenHelper.ValidationResult(false, "envelope(com.selmemex.ats.model.EnvelopeData).\n"
                  + " Expected:\n" + _infoEnvelopeData + "\n"
                  + " Found:\n" + _existingEnvelopeData);
        }
        final HashMap<String, TableInfo.Column> _columnsBloomFilterData = new HashMap<String, TableInfo.Column>(13);
        _columnsBloomFilterData.put("deal_id", new TableInfo.Column("deal_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("filterFilePath", new TableInfo.Column("filterFilePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("fileName", new TableInfo.Column("fileName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("version", new TableInfo.Column("version", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("bloomFilterValidFrom", new TableInfo.Column("bloomFilterValidFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("bloomFilterValidUntil", new TableInfo.Column("bloomFilterValidUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("capacity", new TableInfo.Column("capacity", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("digestsSize", new TableInfo.Column("digestsSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("digestsValidUntil", new TableInfo.Column("digestsValidUntil", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("falsePositiveRate", new TableInfo.Column("falsePositiveRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBloomFilterData.put("dealPartner", new TableInfo.Column("dealPartner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true with key position 0 marks a required column outside the key.
        _columnsBloomFilterData.put("mAdded_ids", new TableInfo.Column("mAdded_ids", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBloomFilterData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBloomFilterData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBloomFilterData = new TableInfo("bloom_filter", _columnsBloomFilterData, _foreignKeysBloomFilterData, _indicesBloomFilterData);
        final TableInfo _existingBloomFilterData = TableInfo.read(db, "bloom_filter");
        if (!_infoBloomFilterData.equals(_existingBloomFilterData)) {
          return new RoomOpenHelper.ValidationResult(false, "bloom_filter(com.selmemex.ats.model.BloomFilterData).\n"
                  + " Expected:\n" + _infoBloomFilterData + "\n"
                  + " Found:\n" + _existingBloomFilterData);
        }
        // Reached only when all four tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ce0f84b77470867b30a79efd141aa4ac", "ce0f84b77470867b30a79efd141aa4ac");
    // config.name is null for the in-memory builder, which gives an in-memory SQLite database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table is listed so observers hear of writes to any of them. A new entity must be added
    // here too.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "identifier", "identifier_deal_ref", "envelope", "bloom_filter");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `identifier`");
      _db.execSQL("DELETE FROM `identifier_deal_ref`");
      _db.execSQL("DELETE FROM `envelope`");
      _db.execSQL("DELETE FROM `bloom_filter`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Because this sits in finally, the checkpoint runs even when the deletes failed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(IdentifierDao.class, IdentifierDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentifierDealDao.class, IdentifierDealDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EnvelopeDao.class, EnvelopeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BloomFilterDao.class, BloomFilterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set, because no auto-migration specs are declared.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list, because no auto migrations are declared.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public IdentifierDao identifierDao() {
    // Fast path without locking. The re-check under the lock stops two threads from building two
    // instances.
    if (_identifierDao != null) {
      return _identifierDao;
    } else {
      synchronized(this) {
        if(_identifierDao == null) {
          _identifierDao = new IdentifierDao_Impl(this);
        }
        return _identifierDao;
      }
    }
  }

  @Override
  public IdentifierDealDao identifierDealDao() {
    // Same double-checked creation as identifierDao.
    if (_identifierDealDao != null) {
      return _identifierDealDao;
    } else {
      synchronized(this) {
        if(_identifierDealDao == null) {
          _identifierDealDao = new IdentifierDealDao_Impl(this);
        }
        return _identifierDealDao;
      }
    }
  }

  @Override
  public EnvelopeDao envelopeDao() {
    // Same double-checked creation as identifierDao.
    if (_envelopeDao != null) {
      return _envelopeDao;
    } else {
      synchronized(this) {
        if(_envelopeDao == null) {
          _envelopeDao = new EnvelopeDao_Impl(this);
        }
        return _envelopeDao;
      }
    }
  }

  @Override
  public BloomFilterDao bloomFilterDao() {
    // Same double-checked creation as identifierDao.
    if (_bloomFilterDao != null) {
      return _bloomFilterDao;
    } else {
      synchronized(this) {
        if(_bloomFilterDao == null) {
          _bloomFilterDao = new BloomFilterDao_Impl(this);
        }
        return _bloomFilterDao;
      }
    }
  }
}
