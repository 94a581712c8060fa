/*
 * Bundles a log entry with snapshots of the cached envelope and stored deal ids. Both snapshots
 * are read on the IO dispatcher from providers held by LRAtsManagerHelper. Each reader fills a
 * fresh list only when its provider is set, so a null provider gives an empty list.
 */
package com.selmemex.ats.model

import com.selmemex.ats.LRAtsManagerHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable

/**
 * One log entry sent to the advanced logging server, with the deal ids and envelope stored then.
 */
@Serializable
data class DebugData(
    val logInfo: LogInfo,
    val dealIDs: List<StoredDealID>,
    val envelope: List<StoredEnvelope>
)

suspend fun getStoredEnvelope(): List<StoredEnvelope> = withContext(Dispatchers.IO) {
    val storedEnvelopes = mutableListOf<StoredEnvelope>()
    /**
     * Adds at most one entry: the cached envelope, if present, is copied field by field into a
     * StoredEnvelope.
     */
    LRAtsManagerHelper.envelopeProvider?.getCachedEnvelope()?.let { envelopeData ->
        storedEnvelopes.add(
            StoredEnvelope(
                envelopeData.envelope19,
                envelopeData.envelope24,
                envelopeData.envelope25,
                envelopeData.envelope26,
                envelopeData.createdAt,
                envelopeData.lastRefreshTime
            )
        )
    }
    return@withContext storedEnvelopes
}

suspend fun getStoredDealIDs(): List<StoredDealID> = withContext(Dispatchers.IO) {
    val storedDealIDs = mutableListOf<StoredDealID>()

    // Adds one StoredDealID per bloom filter, keeping only its deal id and version.
    LRAtsManagerHelper.bloomFilterProvider?.getAllBloomFilters()?.apply {
        forEach { bloomFilterData ->
            storedDealIDs.add(
                StoredDealID(
                    bloomFilterData.dealId,
                    bloomFilterData.version
                )
            )
        }

    }
    return@withContext storedDealIDs
}
