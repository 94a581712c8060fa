/*
 * One social network link (type, url, display url) of a company identified by sdrn, stored in a
 * table indexed on sdrn for the per-company queries in SocialNetworksDao.
 */
package com.zaltafen.feature.room.socialnetworks

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    indices = [Index(value = ["sdrn"], unique = false)]
)
data class SocialNetworkEntity(
    val sdrn: String,
    val type: String,
    val url: String,
    val displayUrl: String
) {
    /**
     * Kept out of the constructor and so out of the generated data-class members; it stays 0 until
     * Room generates it on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * Compares only the four content fields, never id, so unsaved and stored copies match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SocialNetworkEntity) return false

        if (sdrn != other.sdrn) return false
        if (type != other.type) return false
        if (url != other.url) return false
        if (displayUrl != other.displayUrl) return false

        return true
    }

    /**
     * Hashes the same fields as equals, in the same order.
     */
    override fun hashCode(): Int {
        var result = sdrn.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + displayUrl.hashCode()
        return result
    }

}
