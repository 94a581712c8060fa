/*
 * Room DAO for identifier_deal_ref, the link rows that tie an identifier (its userId, stored as
 * app_id) to a deal_id. It offers insert, per-pair and full deletes, and one joined lookup.
 */
package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.selmemex.ats.model.IdentifierDeal
import com.selmemex.ats.model.IdentifierWithDeals

@Dao
interface IdentifierDealDao {

    @Insert
    suspend fun insert(identifierDeal: IdentifierDeal): Long

    /**
     * Only identifiers that have a link to a deal with a bloom_filter row are returned. DISTINCT
     * lists each one once, in refresh_at order, and the whole read runs as one transaction.
     */
    @Transaction
    @Query("SELECT DISTINCT identifier.* FROM identifier " +
            "INNER JOIN identifier_deal_ref ON identifier.userId = identifier_deal_ref.app_id " +
            "INNER JOIN bloom_filter ON identifier_deal_ref.deal_id = bloom_filter.deal_id " +
            "ORDER BY refresh_at")
    suspend fun findUniqueIdentifiers(): List<IdentifierWithDeals>

    @Query("DELETE FROM identifier_deal_ref WHERE app_id = :userID AND deal_id = :dealID")
    suspend fun deleteIdentifierDeal(userID: Long, dealID: String)

    @Query("DELETE FROM identifier_deal_ref")
    suspend fun deleteAll()
}
