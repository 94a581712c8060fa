/*
 * Opens the app's local SQLite database through OrmLite and owns its schema: it creates the offer
 * application and answer tables on a fresh install, and applies raw SQL steps on upgrade depending
 * on the stored version. Callers get a DAO for each table from the two getters. Each getter builds
 * its DAO on the first call and reuses it afterwards. clearAllTables deletes every row from both
 * tables but keeps the tables. Failures to create or clear a table are logged and rethrown as
 * unchecked IllegalStateException.
 */
package com.zaltafen.app.baselegacy.datasource.dao;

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
     * Raising this value makes the platform call onUpgrade with the stored old version, and the
     * thresholds in onUpgrade are compared against it.
     */
    private static final int DATABASE_VERSION = 20;

    private Dao<OfferApplicationDbModel, String> offerApplicationDao = null;
    private Dao<AnswerDbModel, String> answerDao = null;


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // A fresh install takes its schema only from these model classes and never runs onUpgrade,
        // so a new column needs both a model field and a matching ALTER step.
        try {
            TableUtils.createTable(connectionSource, OfferApplicationDbModel.class);
            TableUtils.createTable(connectionSource, AnswerDbModel.class);
        } catch (SQLException e) {
            Timber.e(e, "Can't create database");
            // Wrapping the checked SQLException aborts opening the database instead of leaving it
            // with missing tables.
            throw new IllegalStateException("Can't create database", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        // The steps are cumulative. Upgrading from 16 to 20 skips the offer drop, drops search
        // because newVersion is 20, adds personalCvId (16 < 18) and adds personalCvCount (16 <
        // 20).
        if (oldVersion < 14) {
            database.execSQL("Drop table if exists offer");
        }
        // This tests newVersion, so it runs on every upgrade; "if exists" keeps a repeat drop from
        // failing.
        if (newVersion >= 17) {
            database.execSQL("Drop table if exists search");
        }
        if (oldVersion < 18) {
            // Each ADD COLUMN is gated by oldVersion, because SQLite rejects adding a column that
            // already exists.
            database.execSQL("ALTER TABLE offerApplication ADD COLUMN personalCvId TEXT");
        }
        if (oldVersion < 20) {
            database.execSQL("ALTER TABLE offerApplication ADD COLUMN personalCvCount INT");
        }
    }

    public void clearAllTables() {
        clearTable(OfferApplicationDbModel.class);
        clearTable(AnswerDbModel.class);
    }

    @SuppressWarnings("unchecked")
    public void clearTable(Class dbModel) {
        try {
            TableUtils.clearTable(connectionSource, dbModel);
        } catch (SQLException e) {
            Timber.e(e, "Can't clear table");
            throw new IllegalStateException("Can't clear table", e);
        }
    }

    public Dao<OfferApplicationDbModel, String> getOfferApplicationDao() throws SQLException {
        // The DAO is created once on the first request and the same instance is returned on later
        // calls.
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
