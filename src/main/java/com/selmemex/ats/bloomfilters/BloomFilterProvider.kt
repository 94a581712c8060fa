/*
 * Fetches the active deal list, caches it in activeDeals, and compares it with the stored filters
 * by id and version. getActiveDealIds must run before downloadBloomFilters and the two status
 * methods, because they read that field and do not fetch. syncBloomFilters keeps this order: it
 * fetches, prunes the filters of inactive deals, then downloads the missing ones. The network
 * provider and the cache are optional, and every call on a null one is skipped.
 */
package com.selmemex.ats.bloomfilters

import com.selmemex.ats.model.BloomFilterData
import com.selmemex.ats.model.BloomFilterResponse
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.DealIDStatus
import com.selmemex.ats.storage.ConfigurationStorage
import java.io.File

/**
 * Keeps the stored bloom filters in step with the active deals: one filter per deal, replaced when
 * the deal's version changes.
 */
internal open class BloomFilterProvider(
    val bloomFilterNetworkProvider: BloomFilterNetworkProvider?,
    val bloomFilterCache: BloomFilterCache?,
    val configurationStorage: ConfigurationStorage?
) {
    /**
     * The last fetched list. It stays empty until a fetch returns a list.
     */
    private var activeDeals: List<BloomFilterResponse?> = emptyList()
    /**
     * True once any fetch has returned a list, even an empty one.
     */
    private var activeDealsLoaded = false

    /**
     * Reloads the active deals; the last known list is kept when the request fails.
     */
    open suspend fun getActiveDealIds(): List<String?> {
        bloomFilterNetworkProvider?.getActiveDeals()?.let {
            activeDeals = it
            activeDealsLoaded = true
        }
        // Null entries give null ids, so the result has the same length as the list.
        return activeDeals.map { it?.id }
    }

    open suspend fun getAllBloomFilters(): List<BloomFilterData>? = bloomFilterCache?.getAllBloomFilters()

    open suspend fun areNewBloomFiltersAvailable(activeDeals: List<BloomFilterResponse?>): Boolean {
        val stored = getAllBloomFilters().orEmpty()
        // Example: a stored filter (A, v1) and an active deal (A, v2) give true. An empty active
        // list gives false.
        return activeDeals.filterNotNull().any { deal -> stored.none { it.id == deal.id && it.version == deal.version } }
    }

    open suspend fun downloadBloomFilters() {
        val stored = getAllBloomFilters().orEmpty()
        activeDeals.filterNotNull()
            .filter { deal -> stored.none { it.id == deal.id && it.version == deal.version } }
            .forEach { deal ->
                val file = bloomFilterNetworkProvider?.downloadBloomFilter(deal) ?: return@forEach
                // This runs only after a file was returned, so a failed download keeps the old
                // record.
                bloomFilterCache?.deleteBloomFilterForDeal(deal.id)
                bloomFilterCache?.saveBloomFilter(
                    BloomFilterData(
                        id = deal.id,
                        filterFilePath = file.path,
                        fileName = file.name,
                        status = deal.status,
                        version = deal.version,
                        bloomFilterValidFrom = deal.bloomFilterValidFrom,
                        bloomFilterValidUntil = deal.bloomFilterValidUntil,
                        capacity = deal.capacity,
                        digestsSize = deal.digestsSize,
                        digestsValidUntil = deal.digestsValidUntil,
                        falsePositiveRate = deal.falsePositiveRate,
                        dealPartner = deal.dealPartner
                    )
                )
            }
    }

    /**
     * Deletes the filters of deals that are no longer active, then downloads the missing ones.
     */
    suspend fun syncBloomFilters(bloomFilters: List<BloomFilterData>) {
        val activeIds = getActiveDealIds()
        // Skipped when no list has ever loaded, since every stored id would then look inactive.
        if (activeDealsLoaded || activeIds.isNotEmpty()) {
            // Matched by id only; a version change is handled by the download step.
            bloomFilters.filter { it.id !in activeIds }.forEach {
                bloomFilterCache?.deleteBloomFilterForDeal(it.id)
                it.filterFilePath?.let { path -> File(path).delete() }
            }
        }
        if (areNewBloomFiltersAvailable(activeDeals)) downloadBloomFilters()
    }

    /**
     * FULL when every active deal has its filter stored, PARTIAL otherwise; ERROR when offline.
     */
    open suspend fun getBloomFilterSyncStatus(isOffline: Boolean): BloomFilterSyncStatus = when {
        isOffline -> BloomFilterSyncStatus.ERROR
        // With no deals loaded yet, the check finds nothing new, so this reports FULL.
        areNewBloomFiltersAvailable(activeDeals) -> BloomFilterSyncStatus.PARTIAL
        else -> BloomFilterSyncStatus.FULL
    }

    open suspend fun getDealIDStatus(isOffline: Boolean): DealIDStatus = when {
        isOffline -> DealIDStatus.OFFLINE
        areNewBloomFiltersAvailable(activeDeals) -> DealIDStatus.PARTIAL
        else -> DealIDStatus.FULL
    }
}
