/*
 * ORMLite open helper for the local database file, which sets up the offer-application and answer
 * tables and moves older schemas forward. onCreate and onUpgrade run when ORMLite opens the
 * database. clearAllTables empties the tables but keeps their structure. The two DAOs are fetched
 * from ORMLite on first request and cached in fields for later calls.
 */
package com.zaltafen.app.base.datasource.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zaltafen.app.apply.datasource.dao.model.AnswerDbModel;
import com.zaltafen.app.apply.datasource.dao.model.OfferApplicationDbModel;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import timber.log.Timber;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "zaltafen.db";
    /**
     * Raising this value makes onUpgrade run with the stored old version, so each schema change
     * needs a matching step there.
     */
    private static final int DATABASE_VERSION = 20;
    private Dao<OfferApplicationDbModel, String> offerApplicationDao = null;
    private Dao<AnswerDbModel, String> answerDao = null;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // Any table-creation failure is rethrown as IllegalStateException, so opening the database
        // fails loudly instead of continuing without tables.
        try {
            TableUtils.createTable(connectionSource, OfferApplicationDbModel.class);
            TableUtils.createTable(connectionSource, AnswerDbModel.class);
        } catch (SQLException e) {
            Timber.e(e, "Can't create database");
            throw new IllegalStateException("Can't create database", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        //clean previous data if upgrading from a version below 14
        if (oldVersion < 14) {
            String query = "Drop table if exists offer";
            db.execSQL(query);
        }

        // This tests newVersion, not oldVersion, so with version 20 the search table is dropped on
        // every upgrade, whatever the old version was.
        if (newVersion >= 17) {
            String query = "Drop table if exists search";
            db.execSQL(query);
        }

        // The steps are independent ifs, so they add up. Upgrading from 13 runs all four; from 18
        // or 19 only the personalCvCount column is added.
        if (oldVersion < 18) {
            String query = "ALTER TABLE offerApplication ADD COLUMN personalCvId TEXT";
            db.execSQL(query);
        }

        if (oldVersion < 20) {
            String query = "ALTER TABLE offerApplication ADD COLUMN personalCvCount INT";
            db.execSQL(query);
        }
    }

    /**
     * The offer-application table is cleared first. If that throws, the answer table is left
     * untouched.
     */
    public void clearAllTables() {
        clearTable(OfferApplicationDbModel.class);
        clearTable(AnswerDbModel.class);
    }

    public void clearTable(Class clazz) {
        try {
            TableUtils.clearTable(getConnectionSource(), clazz);
        } catch (SQLException e) {
            Timber.e(e, "Can't clear table");
            throw new IllegalStateException("Can't clear table", e);
        }
    }

    public Dao<OfferApplicationDbModel, String> getOfferApplicationDao() throws SQLException {
        // Fetched from ORMLite on first use and then reused.
        if (offerApplicationDao == null) {
            offerApplicationDao = getDao(OfferApplicationDbModel.class);
        }
        return offerApplicationDao;
    }

    public Dao<AnswerDbModel, String> getAnswerDao() throws SQLException {
        if (answerDao == null) {
            answerDao = getDao(AnswerDbModel.class);
        }
        return answerDao;
    }
}
