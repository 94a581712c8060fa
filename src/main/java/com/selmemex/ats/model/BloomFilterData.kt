package com.selmemex.ats.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A stored bloom filter; id is the deal id it belongs to and filterFilePath the downloaded file.
 */
@Entity(tableName = "bloom_filter")
data class BloomFilterData(
    @PrimaryKey @ColumnInfo(name = "deal_id") val id: String,
    val filterFilePath: String?,
    val fileName: String?,
    val status: String?,
    val version: Int?,
    val bloomFilterValidFrom: Long?,
    val bloomFilterValidUntil: String?,
    val capacity: Int?,
    val digestsSize: Int?,
    val digestsValidUntil: Long?,
    val falsePositiveRate: Double?,
    val dealPartner: String?,
    @ColumnInfo(name = "mAdded_ids") val addedIds: Int = 0
) {
    /**
     * Same value as id, the deal_id column. A getter with no backing field, so Room gives it no
     * column of its own.
     */
    val dealId: String
        get() = id
}
