/*
 * Runs a suspend function up to retries times, waiting longer after each failure; the final
 * attempt is unguarded, so its exception reaches the caller.
 */
package com.zaltafen.app.base.utils

import kotlinx.coroutines.delay
import timber.log.Timber

private var RETRIES = 5

suspend fun <T> retryWithBackoff(
    retries: Int = RETRIES,
    initialDelay: Long = 1000,
    factor: Int = 2,
    function: suspend () -> T
): T {
    var currentDelay = initialDelay
    // With defaults, failures wait 1000, 2000, 4000 and 8000 ms, then a fifth call follows;
    // retries of 1 or less means a single call.
    repeat(retries - 1) {
        try {
            return function()
        } catch (ex: Exception) {
            Timber.w(ex, "An error occurred, performing retry ${it + 1}")
            delay(currentDelay)
            currentDelay *= factor
        }
    }
    return function()
}
