/*
 * Room access to SOCIAL_NETWORKS rows grouped by company SDRN. New rows get fresh ids, so
 * replacing a company's links takes removeAllFromCompany followed by insert, since insert alone
 * only adds rows.
 */
package com.zaltafen.app.base.datasource.cachedb.socialnetworks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SocialNetworksDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(socialNetworks: List<SocialNetworkEntity>)

    @Query("DELETE FROM SOCIAL_NETWORKS WHERE company_id = :companyId")
    suspend fun removeAllFromCompany(companyId: String)

    @Query("SELECT * FROM SOCIAL_NETWORKS WHERE company_id = :companyId")
    suspend fun queryByCompanyId(companyId: String): List<SocialNetworkEntity>

    @Query("DELETE FROM SOCIAL_NETWORKS")
    suspend fun clearAll()
}
