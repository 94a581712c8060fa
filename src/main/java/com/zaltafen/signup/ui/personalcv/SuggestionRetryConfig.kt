/*
 * Fixed suggestion retry settings, three retries spaced by 2_000, module-internal.
 */
package com.zaltafen.signup.ui.personalcv

internal object SuggestionRetryConfig {
    val retryCount = 3
    val retryInterval = 2_000L
}
