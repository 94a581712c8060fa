package com.selmemex.ats.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A cached envelope; the times are epoch milliseconds.
 */
@Entity(tableName = "envelope")
data class EnvelopeData(
    val userId: Long? = null,
    val envelope19: String? = null,
    val envelope24: String? = null,
    val envelope25: String? = null,
    val envelope26: String? = null,
    val envelope27: String? = null,
    val lastRefreshTime: Long? = null,
    val createdAt: Long? = null
) {
    /**
     * Declared in the body, so it stays out of equals, hashCode and copy. At 0, Room generates the
     * id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
