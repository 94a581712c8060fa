/*
 * Runs a suspending block up to a number of times with doubling pauses between attempts, so only
 * the last attempt's exception escapes.
 */
package com.zaltafen.app.baselegacy.utils

import kotlinx.coroutines.delay

import timber.log.Timber

private var RETRIES = 5

suspend fun <T> retryWithBackoff(
    times: Int = RETRIES,
    initialDelay: Long = 1000, // 1 seconds
    factor: Int = 2,
    block: suspend () -> T,
): T {
    var currentDelay = initialDelay
    repeat(times - 1) { attempt ->
        try {
            return block()
        } catch (e: Exception) {
            Timber.w(e, "An error occurred, performing retry ${attempt + 1}")
        }
        delay(currentDelay)
        currentDelay *= factor
    }
    // With defaults this makes five calls with pauses of 1s, 2s, 4s and 8s; times of 1 or less
    // gives a single call.
    return block() // last attempt
}
