package com.selmemex.ats.model

/**
 * SYNC_FULL, SYNC_PARTIAL and SYNC_ERROR parallel FULL, PARTIAL and ERROR in
 * BloomFilterSyncStatus.
 */
enum class LREvent {
    LOADING,
    READY,
    DISABLED,
    SHOULD_SYNCHRONIZE,
    SYNC_FULL,
    SYNC_PARTIAL,
    SYNC_ERROR
}
