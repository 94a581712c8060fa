package com.selmemex.ats.model

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Links an identifier (app_id is its userId) to a deal; refreshAt is when the link was last
 * refreshed, in epoch milliseconds.
 */
@Entity(tableName = "identifier_deal_ref", primaryKeys = ["app_id", "deal_id"])
data class IdentifierDeal(
    @ColumnInfo(name = "app_id") val appId: Long,
    @ColumnInfo(name = "deal_id") val dealId: String,
    @ColumnInfo(name = "refresh_at") val refreshAt: Long?
)
