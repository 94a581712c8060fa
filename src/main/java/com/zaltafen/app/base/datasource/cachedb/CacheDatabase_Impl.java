package com.zaltafen.app.base.datasource.cachedb;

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
import com.zaltafen.app.base.datasource.cachedb.offer.OfferDao;
import com.zaltafen.app.base.datasource.cachedb.offer.OfferDao_Impl;
import com.zaltafen.app.base.datasource.cachedb.socialnetworks.SocialNetworksDao;
import com.zaltafen.app.base.datasource.cachedb.socialnetworks.SocialNetworksDao_Impl;
import com.zaltafen.app.base.datasource.cachedb.company.CompanyDao;
import com.zaltafen.app.base.datasource.cachedb.company.CompanyDao_Impl;
import com.zaltafen.app.base.datasource.cachedb.multimeda.CompanyMultimediaDao;
import com.zaltafen.app.base.datasource.cachedb.multimeda.CompanyMultimediaDao_Impl;
import com.zaltafen.app.search.recent.data.database.RecentSearchDao;
import com.zaltafen.app.search.recent.data.database.RecentSearchDao_Impl;
import com.zaltafen.app.base.datasource.cachedb.follow.FollowDao;
import com.zaltafen.app.base.datasource.cachedb.follow.FollowDao_Impl;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database over six cache tables at schema version 1. The CREATE statements, the expected
 * TableInfo in onValidateSchema and the identity hash must all describe the same schema. Changing
 * one without the others makes opening fail with an IllegalStateException from Room.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  // Each DAO is created lazily, once per database. volatile lets the unlocked first read in each
  // accessor see a fully built instance published by another thread.
  private volatile OfferDao _offerDao;

  private volatile SocialNetworksDao _socialNetworksDao;

  private volatile CompanyDao _companyDao;

  private volatile CompanyMultimediaDao _companyMultimediaDao;

  private volatile RecentSearchDao _recentSearchDao;

  private volatile FollowDao _followDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1. Raising it needs a Migration or a destructive fallback set on the builder;
    // otherwise Room refuses to open a database file written with a different version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Booleans are stored as INTEGER 0 or 1. Column order here is the order of the entity
        // fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT, `title` TEXT, `province` TEXT, `published` INTEGER, `authorId` TEXT, `authorSDRN` TEXT, `authorName` TEXT, `authorLogoUrl` TEXT, `authorCorporateWebsiteUrl` TEXT, `authorHeaderImageUrl` TEXT, `authorWithoutAds` INTEGER, `authorShowCorporativeHeader` INTEGER, `authorCorporateResponsive` INTEGER, `authorNumberWorkers` INTEGER, `applicated` INTEGER NOT NULL, `boldUpselling` INTEGER NOT NULL, `urgentUpselling` INTEGER NOT NULL, `executive` INTEGER NOT NULL, `updated` INTEGER, `read` INTEGER NOT NULL, `city` TEXT, `journey` TEXT, `contractType` TEXT, `teleworking` TEXT, `applications` INTEGER, `externalUrlForm` TEXT, `department` TEXT, `minRequirements` TEXT, `description` TEXT, `category` TEXT, `experienceMin` TEXT, `link` TEXT, `referenceId` TEXT, `schedule` TEXT, `jobLevel` TEXT, `staffInCharge` TEXT, `studiesMin` TEXT, `hasKillerQuestions` INTEGER NOT NULL, `hasOpenQuestions` INTEGER NOT NULL, `hasPersonalCvModule` INTEGER NOT NULL, `vacancies` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `favorite` INTEGER NOT NULL, `subcategory` TEXT, `skillsList` TEXT, `retrievedDate` INTEGER, `salaryDescription` TEXT, `priority` INTEGER, `lastSynchronization` INTEGER, `dataLayer` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT keeps ids rising and never reuses the id of a deleted row. Room treats an
        // id of 0 on insert as unset and assigns a new one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `social_networks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sdrn` TEXT, `type` TEXT, `url` TEXT, `displayUrl` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `companies` (`sdrn` TEXT, `id` TEXT, `name` TEXT, `industryType` TEXT, `description` TEXT, `province` TEXT, `country` TEXT, `numberWorkers` INTEGER NOT NULL, `logoUrl` TEXT, `headerUrl` TEXT, `blindProfile` INTEGER NOT NULL, `lastSynchronization` INTEGER, `profileType` TEXT, `ratingProfileId` TEXT, `rating` REAL, `totalReviews` INTEGER, `url` TEXT, `hasBrands` INTEGER NOT NULL, PRIMARY KEY(`sdrn`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `company_multimedia` (`companySDRN` TEXT NOT NULL, `url` TEXT NOT NULL, `preview` TEXT, `type` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // The key is the triple keyword, categoryId, provinceId, so repeating the same search maps
        // to one row. Whether the row is replaced or the insert fails depends on the DAO's
        // conflict strategy.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`searchId` INTEGER, `keyword` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `provinceId` INTEGER NOT NULL, `lastSearch` INTEGER, PRIMARY KEY(`keyword`, `categoryId`, `provinceId`))");
        // One row per company, keyed by companySDRN.
        db.execSQL("CREATE TABLE IF NOT EXISTS `follows` (`companySDRN` TEXT NOT NULL, `followable` INTEGER NOT NULL, `following` INTEGER NOT NULL, PRIMARY KEY(`companySDRN`))");
        // room_master_table keeps a single row through INSERT OR REPLACE. Room compares its hash
        // on open with the hashes passed at the end of this delegate, so all three literals must
        // stay equal.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '877da571b6a5947e98ba8896a9fc8b9a')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Only the entity tables are dropped. room_master_table survives, and createAllTables
        // overwrites its row.
        db.execSQL("DROP TABLE IF EXISTS `offers`");
        db.execSQL("DROP TABLE IF EXISTS `social_networks`");
        db.execSQL("DROP TABLE IF EXISTS `companies`");
        db.execSQL("DROP TABLE IF EXISTS `company_multimedia`");
        db.execSQL("DROP TABLE IF EXISTS `recent_search`");
        db.execSQL("DROP TABLE IF EXISTS `follows`");
        // mCallbacks is read into a local once, so the null check and the loop see the same list.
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
            // Called once, when the database file is first created and the tables already exist.
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker starts and before user callbacks, so
        // both work against the open database.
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
        // This removes Room's FTS sync triggers before migrating. The schema has no FTS tables, so
        // there are none to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // The capacity of 50 equals the column count. Each Column holds name, affinity, notNull,
        // position in the primary key (0 when not part of it) and default value. equals against
        // TableInfo.read compares these, and any mismatch fails the open with the Expected/Found
        // text.
        final HashMap<String, TableInfo.Column> _columnsOffers = new HashMap<String, TableInfo.Column>(50);
        _columnsOffers.put("id", new TableInfo.Column("id", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("published", new TableInfo.Column("published", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorId", new TableInfo.Column("authorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorSDRN", new TableInfo.Column("authorSDRN", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorLogoUrl", new TableInfo.Column("authorLogoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorCorporateWebsiteUrl", new TableInfo.Column("authorCorporateWebsiteUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorHeaderImageUrl", new TableInfo.Column("authorHeaderImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorWithoutAds", new TableInfo.Column("authorWithoutAds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorShowCorporativeHeader", new TableInfo.Column("authorShowCorporativeHeader", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorCorporateResponsive", new TableInfo.Column("authorCorporateResponsive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("authorNumberWorkers", new TableInfo.Column("authorNumberWorkers", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // NOT NULL columns come from primitive entity fields; nullable ones come from boxed or
        // object fields. Changing a field between the two changes this flag and the CREATE
        // statement together.
        _columnsOffers.put("applicated", new TableInfo.Column("applicated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("boldUpselling", new TableInfo.Column("boldUpselling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("urgentUpselling", new TableInfo.Column("urgentUpselling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("executive", new TableInfo.Column("executive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("updated", new TableInfo.Column("updated", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("journey", new TableInfo.Column("journey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("contractType", new TableInfo.Column("contractType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("teleworking", new TableInfo.Column("teleworking", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("applications", new TableInfo.Column("applications", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("externalUrlForm", new TableInfo.Column("externalUrlForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("minRequirements", new TableInfo.Column("minRequirements", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("experienceMin", new TableInfo.Column("experienceMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("referenceId", new TableInfo.Column("referenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("jobLevel", new TableInfo.Column("jobLevel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("staffInCharge", new TableInfo.Column("staffInCharge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("studiesMin", new TableInfo.Column("studiesMin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("hasKillerQuestions", new TableInfo.Column("hasKillerQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("hasOpenQuestions", new TableInfo.Column("hasOpenQuestions", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("hasPersonalCvModule", new TableInfo.Column("hasPersonalCvModule", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("vacancies", new TableInfo.Column("vacancies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("skillsList", new TableInfo.Column("skillsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("retrievedDate", new TableInfo.Column("retrievedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("salaryDescription", new TableInfo.Column("salaryDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("lastSynchronization", new TableInfo.Column("lastSynchronization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOffers.put("dataLayer", new TableInfo.Column("dataLayer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOffers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOffers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOffers = new TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers);
        final TableInfo _existingOffers = TableInfo.read(db, "offers");
        // Validation stops at the first mismatching table, so the message names only that one.
        if (!_infoOffers.equals(_existingOffers)) {
          return new RoomOpenHelper.ValidationResult(false, "offers(com.zaltafen.app.base.datasource.cachedb.offer.OfferEntity).\n"
                  + " Expected:\n" + _infoOffers + "\n"
                  + " Found:\n" + _existingOffers);
        }
        final HashMap<String, TableInfo.Column> _columnsSocialNetworks = new HashMap<String, TableInfo.Column>(5);
        // The INTEGER PRIMARY KEY is notNull here to match the AUTOINCREMENT declaration in the
        // CREATE statement.
        _columnsSocialNetworks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialNetworks.put("sdrn", new TableInfo.Column("sdrn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialNetworks.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialNetworks.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSocialNetworks.put("displayUrl", new TableInfo.Column("displayUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSocialNetworks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSocialNetworks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSocialNetworks = new TableInfo("social_networks", _columnsSocialNetworks, _foreignKeysSocialNetworks, _indicesSocialNetworks);
        final TableInfo _existingSocialNetworks = TableInfo.read(db, "social_networks");
        if (!_infoSocialNetworks.equals(_existingSocialNetworks)) {
          return new RoomOpenHelper.ValidationResult(false, "social_networks(com.zaltafen.app.base.datasource.cachedb.socialnetworks.SocialNetworkEntity).\n"
                  + " Expected:\n" + _infoSocialNetworks + "\n"
                  + " Found:\n" + _existingSocialNetworks);
        }
        final HashMap<String, TableInfo.Column> _columnsCompanies = new HashMap<String, TableInfo.Column>(18);
        _columnsCompanies.put("sdrn", new TableInfo.Column("sdrn", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("industryType", new TableInfo.Column("industryType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("province", new TableInfo.Column("province", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("numberWorkers", new TableInfo.Column("numberWorkers", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("logoUrl", new TableInfo.Column("logoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("headerUrl", new TableInfo.Column("headerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("blindProfile", new TableInfo.Column("blindProfile", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("lastSynchronization", new TableInfo.Column("lastSynchronization", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("profileType", new TableInfo.Column("profileType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("ratingProfileId", new TableInfo.Column("ratingProfileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("totalReviews", new TableInfo.Column("totalReviews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanies.put("hasBrands", new TableInfo.Column("hasBrands", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanies = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanies = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanies = new TableInfo("companies", _columnsCompanies, _foreignKeysCompanies, _indicesCompanies);
        final TableInfo _existingCompanies = TableInfo.read(db, "companies");
        if (!_infoCompanies.equals(_existingCompanies)) {
          return new RoomOpenHelper.ValidationResult(false, "companies(com.zaltafen.app.base.datasource.cachedb.company.CompanyEntity).\n"
                  + " Expected:\n" + _infoCompanies + "\n"
                  + " Found:\n" + _existingCompanies);
        }
        final HashMap<String, TableInfo.Column> _columnsCompanyMultimedia = new HashMap<String, TableInfo.Column>(5);
        _columnsCompanyMultimedia.put("companySDRN", new TableInfo.Column("companySDRN", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyMultimedia.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyMultimedia.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCompanyMultimedia.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is listed last but is key position 1. Map order does not matter; only the values are
        // compared.
        _columnsCompanyMultimedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompanyMultimedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompanyMultimedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompanyMultimedia = new TableInfo("company_multimedia", _columnsCompanyMultimedia, _foreignKeysCompanyMultimedia, _indicesCompanyMultimedia);
        final TableInfo _existingCompanyMultimedia = TableInfo.read(db, "company_multimedia");
        if (!_infoCompanyMultimedia.equals(_existingCompanyMultimedia)) {
          return new RoomOpenHelper.ValidationResult(false, "company_multimedia(com.zaltafen.app.base.datasource.cachedb.multimeda.CompanyMultimediaEntity).\n"
                  + " Expected:\n" + _infoCompanyMultimedia + "\n"
                  + " Found:\n" + _existingCompanyMultimedia);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentSearch = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentSearch.put("searchId", new TableInfo.Column("searchId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 to 3 follow the PRIMARY KEY order of the CREATE statement. They must
        // stay in that order.
        _columnsRecentSearch.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("provinceId", new TableInfo.Column("provinceId", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearch.put("lastSearch", new TableInfo.Column("lastSearch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearch = new TableInfo("recent_search", _columnsRecentSearch, _foreignKeysRecentSearch, _indicesRecentSearch);
        final TableInfo _existingRecentSearch = TableInfo.read(db, "recent_search");
        if (!_infoRecentSearch.equals(_existingRecentSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search(com.zaltafen.app.search.recent.data.database.RecentSearchEntity).\n"
                  + " Expected:\n" + _infoRecentSearch + "\n"
                  + " Found:\n" + _existingRecentSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsFollows = new HashMap<String, TableInfo.Column>(3);
        _columnsFollows.put("companySDRN", new TableInfo.Column("companySDRN", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollows.put("followable", new TableInfo.Column("followable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFollows.put("following", new TableInfo.Column("following", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFollows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFollows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFollows = new TableInfo("follows", _columnsFollows, _foreignKeysFollows, _indicesFollows);
        final TableInfo _existingFollows = TableInfo.read(db, "follows");
        if (!_infoFollows.equals(_existingFollows)) {
          return new RoomOpenHelper.ValidationResult(false, "follows(com.zaltafen.app.base.datasource.cachedb.follow.FollowEntity).\n"
                  + " Expected:\n" + _infoFollows + "\n"
                  + " Found:\n" + _existingFollows);
        }
        // This is reached only when all six tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "877da571b6a5947e98ba8896a9fc8b9a", "877da571b6a5947e98ba8896a9fc8b9a");
    // The name comes from the builder config. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so the tracker watches exactly the six tables listed. A
    // new entity table needs its name here to send change notifications.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offers","social_networks","companies","company_multimedia","recent_search","follows");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, since deleting every row and vacuuming can take long.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six DELETEs share one transaction, so readers see either every table cleared or none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `offers`");
      _db.execSQL("DELETE FROM `social_networks`");
      _db.execSQL("DELETE FROM `companies`");
      _db.execSQL("DELETE FROM `company_multimedia`");
      _db.execSQL("DELETE FROM `recent_search`");
      _db.execSQL("DELETE FROM `follows`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after the transaction ends, even on failure. A full WAL checkpoint moves the
      // deletes into the main file so VACUUM can shrink it. VACUUM cannot run inside a
      // transaction, so it is skipped when the caller still holds an outer one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No DAO needs a type converter supplied on the builder, so every list is empty.
    _typeConvertersMap.put(OfferDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SocialNetworksDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompanyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompanyMultimediaDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RecentSearchDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FollowDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so a schema change needs a Migration written by hand or a
    // destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public OfferDao offerDao() {
    // The fast path reads the volatile field without a lock. The second check under the lock keeps
    // two threads from building two DAOs. The other accessors follow the same pattern.
    if (_offerDao != null) {
      return _offerDao;
    } else {
      synchronized(this) {
        if(_offerDao == null) {
          _offerDao = new OfferDao_Impl(this);
        }
        return _offerDao;
      }
    }
  }

  @Override
  public SocialNetworksDao socialNetworksDao() {
    if (_socialNetworksDao != null) {
      return _socialNetworksDao;
    } else {
      synchronized(this) {
        if(_socialNetworksDao == null) {
          _socialNetworksDao = new SocialNetworksDao_Impl(this);
        }
        return _socialNetworksDao;
      }
    }
  }

  @Override
  public CompanyDao companyDao() {
    if (_companyDao != null) {
      return _companyDao;
    } else {
      synchronized(this) {
        if(_companyDao == null) {
          _companyDao = new CompanyDao_Impl(this);
        }
        return _companyDao;
      }
    }
  }

  @Override
  public CompanyMultimediaDao companyMultimediaDao() {
    if (_companyMultimediaDao != null) {
      return _companyMultimediaDao;
    } else {
      synchronized(this) {
        if(_companyMultimediaDao == null) {
          _companyMultimediaDao = new CompanyMultimediaDao_Impl(this);
        }
        return _companyMultimediaDao;
      }
    }
  }

  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  @Override
  public FollowDao followDao() {
    if (_followDao != null) {
      return _followDao;
    } else {
      synchronized(this) {
        if(_followDao == null) {
          _followDao = new FollowDao_Impl(this);
        }
        return _followDao;
      }
    }
  }
}
