/*
 * Forwards each Bloom filter operation to a single DatabaseManager call, with no caching or
 * transformation of its own. When databaseManager is null, saves, updates and deletes do nothing
 * and every read returns null. syncFilters treats that null the same as an empty list.
 */
package com.selmemex.ats.bloomfilters

import com.selmemex.ats.database.DatabaseManager
import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.Identifier

internal class BloomFilterCache(val databaseManager: DatabaseManager?) {

    suspend fun saveBloomFilter(bloomFilterData: BloomFilterData) {
        databaseManager?.saveBloomFilter(bloomFilterData)
    }

    suspend fun updateBloomFilter(id: String, filePath: String) {
        databaseManager?.updateBloomFilter(id, filePath)
    }

    suspend fun getAllBloomFilters(): List<BloomFilterData>? {
        val bloomFilters = databaseManager?.getAllBloomFilters()
        return bloomFilters
    }

    suspend fun getBloomFilterForDeal(dealID: String): BloomFilterData? {
        return databaseManager?.getBloomFilterForDeal(dealID)
    }

    /**
     * Any uniqueness of the identifiers comes from the database's getUniqueIdentifiers query, not
     * from this method.
     */
    suspend fun getAllIdentifiersThatHaveDeal(): List<Identifier>? {
        return databaseManager?.getUniqueIdentifiers()
    }

    suspend fun deleteBloomFilterForDeal(dealID: String) {
        databaseManager?.deleteBloomFilterForDeal(dealID)
    }
}
