/*
 * One saved search, keyed by a caller-supplied searchId, with optional keyword and last run time.
 */
package com.zaltafen.feature.room.recent

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "RecentSearchEntity")
data class RecentSearchEntity(
    @PrimaryKey val searchId: Long,
    val keyword: String?,
    val lastSearch: Instant
)
