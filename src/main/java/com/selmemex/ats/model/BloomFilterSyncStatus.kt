package com.selmemex.ats.model

/**
 * State of a bloom filter sync.
 */
enum class BloomFilterSyncStatus {
    SYNCING,
    SUCCESSFUL,
    FULL,
    PARTIAL,
    ERROR
}
