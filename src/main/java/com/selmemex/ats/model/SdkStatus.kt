package com.selmemex.ats.model

/**
 * LOADING, READY and DISABLED share names with LREvent values.
 */
enum class SdkStatus {
    NOT_INITIALIZED,
    LOADING,
    READY,
    ERROR,
    DISABLED
}
