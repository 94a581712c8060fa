/*
 * Supplies the current time as a Joda DateTime, a java.time Instant or epoch milliseconds; only
 * now is overridable.
 */
package com.zaltafen.base.time

import java.time.Instant

import org.joda.time.DateTime

open class Clock {

    @Deprecated("Use now based on java.time instead, removing joda.time")
    open fun now(): DateTime = DateTime.now()

    fun nowInstant(): Instant = Instant.now()

    fun nowMillis() = System.currentTimeMillis()
}
