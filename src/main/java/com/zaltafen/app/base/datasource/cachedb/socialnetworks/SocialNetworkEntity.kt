/*
 * Room row holding one social network link for a company, keyed by the company SDRN in the
 * company_id column.
 */
package com.zaltafen.app.base.datasource.cachedb.socialnetworks

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "SOCIAL_NETWORKS")
data class SocialNetworkEntity(
    @ColumnInfo(name = "company_id") val sdrn: String,
    @ColumnInfo val type: String,
    @ColumnInfo val url: String,
    @ColumnInfo val displayUrl: String) {
    /**
     * The key defaults to 0, so Room generates a new id on each insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id :Long = 0
}
