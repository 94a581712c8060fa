package com.selmemex.ats.model

/**
 * Status of the deal ids. Unlike BloomFilterSyncStatus, it has an OFFLINE case.
 */
enum class DealIDStatus {
    FULL,
    PARTIAL,
    OFFLINE,
    ERROR
}
