/*
 * Defines the Room database holding the events table and hands out one shared instance: get
 * returns the instance cached in the holder object, or on first use builds a new one and caches it
 * there.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [EventRow::class], version = 1, exportSchema = false)
internal abstract class RoomEventQueueRepository : RoomDatabase() {
    companion object {
        private const val DATABASE_NAME = "mushroom_database"

        fun get(context: Context): RoomEventQueueRepository {
            return RoomEventQueueRepositoryHolder.database ?: buildInternal(context)
        }

        private fun buildInternal(context: Context): RoomEventQueueRepository {
            return Room.databaseBuilder(
                context,
                RoomEventQueueRepository::class.java,
                DATABASE_NAME
            ).build().also {
                RoomEventQueueRepositoryHolder.database = it
            }
        }
    }

    /**
     * Room generates the implementation that returns the DAO for the events table.
     */
    abstract fun eventDao(): EventRoomDao
}
