/*
 * Room entity for one queued event: string key, serialized payload, and insertion time in
 * milliseconds.
 */
package com.fenlelia.android.mushroom.infrastructure.repository

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "events")
internal data class EventRow(
    @PrimaryKey val id: String,
    val event: String,
    val timestamp: Long
)
