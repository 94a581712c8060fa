package com.selmemex.ats.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A hashed user identifier; the usedFor flags are 1 or 0.
 */
@Entity(tableName = "identifier")
data class Identifier(
    val sha1: String?,
    val sha256: String?,
    val md5: String?,
    val customId: String?,
    val type: String?,
    val usedForRegularAts: Int?,
    val usedForOnDeviceAts: Int?,
    @PrimaryKey(autoGenerate = true) val userId: Long = 0
)
