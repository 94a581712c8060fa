/*
 * Room row for the follows table: one per company SDRN, holding followable and following flags.
 */
package com.zaltafen.feature.room.follow

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "follows")
data class FollowEntity(
    @PrimaryKey val companySDRN: String,
    val followable: Boolean,
    val following: Boolean
)
