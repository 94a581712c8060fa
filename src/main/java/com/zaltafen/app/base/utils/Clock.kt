/*
 * Supplies the current time in three forms. Only now() is open, so subclasses can replace it while
 * nowInstant and nowMillis stay on the system clock.
 */
package com.zaltafen.app.base.utils

import java.time.Instant

import org.joda.time.DateTime

open class Clock {
    open fun now(): DateTime = DateTime.now()
    fun nowInstant(): Instant = Instant.now()
    fun nowMillis(): Long = System.currentTimeMillis()
}
