package com.selmemex.ats.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.selmemex.ats.model.BloomFilterData

@Dao
interface BloomFilterDao {

    /**
     * Removes every row, for all deals.
     */
    @Query("DELETE FROM bloom_filter")
    suspend fun deleteAll()

    @Insert
    suspend fun insert(bloomFilterData: BloomFilterData)

    /**
     * Stores filePath and increments mAdded_ids for the row of one deal. An unknown id matches no
     * row and changes nothing.
     */
    @Query("UPDATE bloom_filter SET filterFilePath = :filePath, mAdded_ids = mAdded_ids+1 WHERE deal_id=:id")
    suspend fun update(id: String, filePath: String)

    /**
     * Returns null when no row exists for the deal id.
     */
    @Query("SELECT * FROM bloom_filter WHERE deal_id=:id")
    suspend fun findBloomFilterForDeal(id: String): BloomFilterData?

    @Query("SELECT * FROM bloom_filter")
    suspend fun findAll(): List<BloomFilterData>

    @Query("DELETE FROM bloom_filter WHERE deal_id=:id")
    suspend fun deleteBloomFilterForDeal(id: String)
}
