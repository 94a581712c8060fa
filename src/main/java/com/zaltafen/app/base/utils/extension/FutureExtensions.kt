/*
 * Blocks on futures and rethrows the task's own exception instead of the wrapping
 * ExecutionException.
 */
package com.zaltafen.app.base.utils.extension

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

fun <T> Future<T>.await(): T = try {
    this.get()
} catch (e: ExecutionException) {
    e.cause?.run { throw this }
    throw e
}

fun <T> List<Future<out T>>.awaitAll(): List<T> = map { it.await() }
