/*
 * Pairs a retry count with the interval between suggestion retries.
 */
package com.zaltafen.signup.ui

data class SuggestionRetryConfig(
    val retryCount: Int,
    val retryInterval: Long,
)
