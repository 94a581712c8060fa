/*
 * Room row for one company, keyed by its SDRN, storing whether it is followable and followed.
 */
package com.zaltafen.app.base.datasource.cachedb.follow

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "follows")
data class FollowEntity(
    @PrimaryKey
    @ColumnInfo(name = "companySDRN")
    val companySDRN: String,
    @ColumnInfo(name = "followable") val followable: Boolean,
    @ColumnInfo(name = "following") val following: Boolean
)
