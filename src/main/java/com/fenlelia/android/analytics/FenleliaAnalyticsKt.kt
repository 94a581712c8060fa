/*
 * Reads a deferred value without waiting; a pending one yields null.
 */
@file:JvmName("FenleliaAnalyticsKt")

package com.fenlelia.android.analytics

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking

internal fun <T> CompletableDeferred<T>.getNullable(): T? = when {
    isCompleted -> runBlocking { await() }
    else -> null
}
