/*
 * Extension helpers log at FINE, INFO, WARNING or SEVERE through a java.util.logging logger named
 * after the receiver's simple class name, and records then pass to the root logger's handlers.
 * Null messages become empty strings. The top-level source-first overloads get JvmName aliases so
 * Java callers can use them.
 */
@file:JvmName("SelmeMexLoggingHandlerKt")

package com.selmemex.ats.util

import java.util.logging.Level
import java.util.logging.Logger

fun Any.logD(message: String?) {
    getLogger().log(Level.FINE, message ?: "")
}

fun Any.logI(message: String?) {
    getLogger().log(Level.INFO, message ?: "")
}

fun Any.logW(message: String?) {
    getLogger().log(Level.WARNING, message ?: "")
}

fun Any.logE(message: String?) {
    getLogger().log(Level.SEVERE, message ?: "")
}

fun Any.logE(message: String?, throwable: Throwable?) {
    getLogger().log(Level.SEVERE, message ?: "", throwable)
}

/**
 * Logger.getLogger returns the same logger for a repeated name, so every instance of one class
 * shares a logger.
 */
private fun Any.getLogger() = Logger.getLogger(this.javaClass.simpleName)

@JvmName("logDOf")
fun logD(source: Any, message: String?) = source.logD(message)

@JvmName("logIOf")
fun logI(source: Any, message: String?) = source.logI(message)

@JvmName("logWOf")
fun logW(source: Any, message: String?) = source.logW(message)

@JvmName("logEOf")
fun logE(source: Any, message: String?) = source.logE(message)

@JvmName("logEOf")
fun logE(source: Any, message: String?, throwable: Throwable?) = source.logE(message, throwable)
