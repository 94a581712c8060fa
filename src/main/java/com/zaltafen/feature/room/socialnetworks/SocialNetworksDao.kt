/*
 * Room access to social network rows grouped by company sdrn: per-sdrn query, bulk insert, and
 * deletion by sdrn or across the table.
 */
package com.zaltafen.feature.room.socialnetworks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SocialNetworksDao {

    /**
     * A null sdrn matches no row, because SQL equality with NULL is never true.
     */
    @Query("SELECT * FROM SocialNetworkEntity WHERE sdrn = :sdrn")
    suspend fun queryByCompanyId(sdrn: String?): List<SocialNetworkEntity>

    /**
     * Entities with id 0 receive generated ids, so repeated inserts add rows, not replace them.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(socialNetworkEntities: List<SocialNetworkEntity>)

    @Query("DELETE FROM SocialNetworkEntity")
    suspend fun clearAll()

    @Query("DELETE FROM SocialNetworkEntity where sdrn = :sdrn")
    suspend fun removeAllFromCompany(sdrn: String)

}
