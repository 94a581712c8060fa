package com.selmemex.ats

/**
 * Error reported to the SDK callbacks; message is the human-readable reason.
 */
data class LRError(val message: String)
