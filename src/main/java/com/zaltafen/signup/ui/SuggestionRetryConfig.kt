package com.zaltafen.signup.ui

/**
 * No unit is declared for retryInterval, so callers must agree on one.
 */
internal data class SuggestionRetryConfig(
    val retryCount: Int,
    val retryInterval: Long,
)
