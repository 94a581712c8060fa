/*
 * After checking whether bloom filters need a refresh, either syncs them now, asks the app to
 * sync, or announces a full sync.
 */
package com.selmemex.ats

import com.selmemex.ats.model.LREvent
import com.selmemex.ats.util.logI
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.refreshBloomFiltersIfNeeded() {
    val shouldRefresh = LRAtsManagerHelper.needToRefreshBloomFilters()
    logI(this,"Should refresh bloom filters: $shouldRefresh")
    if (shouldRefresh) {
        val autoSync = LRAtsManagerHelper.configurationProvider?.configuration?.syncConfiguration?.isAutomaticSyncEnabled
        // Comparing with true makes a missing configuration count as manual sync, so
        // SHOULD_SYNCHRONIZE is sent.
        if (autoSync == true) {
            LRAtsManagerHelper.syncFilters(null)
        } else {
            LRAtsManagerHelper.dispatchEvent(LREvent.SHOULD_SYNCHRONIZE)
        }
    } else if (LRAtsManagerHelper.isTestModeActive() || LRAtsManagerHelper.isApiKeyProvided()) {
        // Sent only in test mode or with an API key; otherwise nothing is dispatched.
        LRAtsManagerHelper.dispatchEvent(LREvent.SYNC_FULL)
    }
}
