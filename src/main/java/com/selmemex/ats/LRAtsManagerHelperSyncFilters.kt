/*
 * Syncs stored Bloom filters on the IO dispatcher and records progress in the shared
 * LRAtsManagerHelper.syncFiltersStatus. It reads every filter from the helper's bloomFilterCache
 * and passes them to syncBloomFilters. Outcomes go out through dispatchSyncFiltersResult instead
 * of a return value. A non-null callback only decides whether a missing-data or success result is
 * dispatched.
 */
package com.selmemex.ats

import com.selmemex.ats.callbacks.LRBloomFilterSyncCallback
import com.selmemex.ats.model.BloomFilterSyncStatus
import com.selmemex.ats.model.LREvent
import com.selmemex.ats.util.logD
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.syncFilters(callback: LRBloomFilterSyncCallback?) {
    try {
        withContext(Dispatchers.IO) {
            // Without a cache there is nothing to read, so it returns before the status changes or
            // anything is reported.
            if (LRAtsManagerHelper.bloomFilterCache == null) {
                return@withContext
            }
            logD(this, "sync started")
            LRAtsManagerHelper.syncFiltersStatus = BloomFilterSyncStatus.SYNCING
            val bloomFilter = LRAtsManagerHelper.bloomFilterCache?.getAllBloomFilters()
            // Both a null result (no database) and an empty list are reported as an uninitialized
            // user.
            if (bloomFilter.isNullOrEmpty()) {

                // The sync result is only reported when a callback was supplied.
                if (callback != null) {
                    LRAtsManagerHelper.dispatchSyncFiltersResult(
                        null,
                        LRError("ATSManager has not been initialized for this user.")
                    )
                }
                return@withContext
            }

        logD(this, "sync Bloom filter")

        LRAtsManagerHelper.syncBloomFilters(bloomFilter)

        LRAtsManagerHelper.syncFiltersStatus = BloomFilterSyncStatus.SUCCESSFUL
        // The sync result is only reported when a callback was supplied.
        if (callback != null) {
            LRAtsManagerHelper.dispatchSyncFiltersResult(BloomFilterSyncStatus.SUCCESSFUL, null)
        }
    }
        } catch (e: CancellationException) {
            logD(this, "Bloom filter sync has been canceled.")
            LRAtsManagerHelper.dispatchSyncFiltersResult(
                null,
                LRError("Error occurred while trying to sync bloom filters: ${e.message}")
            )
        } catch (e: Exception) {
            // Failures from the cache read or from syncBloomFilters set ERROR, report the message
            // and also raise SYNC_ERROR.
            LRAtsManagerHelper.syncFiltersStatus = BloomFilterSyncStatus.ERROR
            LRAtsManagerHelper.dispatchSyncFiltersResult(
                null,
                LRError("Error occurred while trying to sync bloom filters: ${e.message}")
            )
            LRAtsManagerHelper.dispatchEvent(LREvent.SYNC_ERROR)
        }
}
