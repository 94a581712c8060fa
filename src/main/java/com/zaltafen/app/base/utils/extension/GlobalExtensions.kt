package com.zaltafen.app.base.utils.extension

import timber.log.Timber

/**
 * Catches Exception only, so Errors still propagate; a block returning null looks the same as a
 * failure.
 */
fun <T> tryOrNull(block: () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        Timber.e(e, "Returning null because operation failed")
        null
    }
}

/**
 * Turns a `when` statement into an expression so the compiler checks that it is exhaustive.
 */
val <T> T.exhaustive: T
    get() = this
