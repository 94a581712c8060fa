package com.selmemex.ats.callbacks

import com.selmemex.ats.LRError
import com.selmemex.ats.model.BloomFilterSyncStatus

fun interface LRBloomFilterSyncCallback {
    /**
     * Both arguments are nullable, so each must be checked separately.
     */
    fun invoke(status: BloomFilterSyncStatus?, error: LRError?)
}
