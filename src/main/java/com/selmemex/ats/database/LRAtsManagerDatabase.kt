package com.selmemex.ats.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.selmemex.ats.database.dao.BloomFilterDao
import com.selmemex.ats.database.dao.EnvelopeDao
import com.selmemex.ats.database.dao.IdentifierDao
import com.selmemex.ats.database.dao.IdentifierDealDao
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.EnvelopeData
import com.selmemex.ats.model.Identifier
import com.selmemex.ats.model.IdentifierDeal

/**
 * Room compares this schema with the stored identity hash on open, so changing an entity requires
 * changing version.
 */
@Database(
    entities = [Identifier::class, IdentifierDeal::class, EnvelopeData::class, BloomFilterData::class],
    version = 1,
    exportSchema = false
)
abstract class LRAtsManagerDatabase : RoomDatabase() {

    abstract fun identifierDao(): IdentifierDao

    abstract fun identifierDealDao(): IdentifierDealDao

    abstract fun envelopeDao(): EnvelopeDao

    abstract fun bloomFilterDao(): BloomFilterDao

    companion object {
        /**
         * The two kinds are cached separately, so they are independent stores.
         */
        private var database: LRAtsManagerDatabase? = null
        private var inMemoryDatabase: LRAtsManagerDatabase? = null

        /**
         * One instance per kind is kept for the process; the in-memory one is used in test mode.
         */
        @Synchronized
        fun getVendorDatabase(context: Context, useInMemoryDatabase: Boolean): LRAtsManagerDatabase? =
            if (useInMemoryDatabase) {
                // applicationContext stops the process-wide instance from holding an activity.
                inMemoryDatabase ?: Room.inMemoryDatabaseBuilder(context.applicationContext, LRAtsManagerDatabase::class.java)
                    .build().also { inMemoryDatabase = it }
            } else {
                database ?: Room.databaseBuilder(context.applicationContext, LRAtsManagerDatabase::class.java, "lr_ats_manager_database")
                    .build().also { database = it }
            }
    }
}
