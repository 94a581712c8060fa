/*
 * Declares Room's SQL access to the events table: all returns rows oldest first by timestamp,
 * insert replaces any row with the same id, and deleteAll empties the table.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
internal interface EventRoomDao {
    @get:Query("SELECT * from events ORDER BY timestamp ASC")
    val all: List<EventRow>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(eventRow: EventRow)

    @Query("DELETE FROM events")
    fun deleteAll()

    @Query("SELECT COUNT(*) from events")
    fun count(): Int
}
