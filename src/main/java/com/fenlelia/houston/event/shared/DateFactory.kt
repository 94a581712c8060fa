/*
 * Gives the current time from the injected clock as epoch milliseconds or as text, and formats any
 * epoch-millisecond or temporal value as a UTC timestamp string.
 */
package com.fenlelia.houston.event.shared

import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor

class DateFactory(private val internalClock: Clock) {
    companion object {
        fun dateAsString(timestamp: Long): String =
                dateAsString(Instant.ofEpochMilli(timestamp))

        /**
         * The UTC zone is needed because an Instant has no calendar fields; without it, formatting
         * the year or hour fails.
         */
        fun dateAsString(timestamp: TemporalAccessor): String =
            DateTimeFormatter
                    .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                    .withZone(ZoneOffset.UTC)
                    .format(timestamp)
    }

    fun now() = internalClock.instant().toEpochMilli()
    /**
     * This is the plain decimal millisecond count, unlike nowFormatAsString.
     */
    fun nowAsString() = now().toString()
    fun nowFormatAsString(): String = dateAsString(internalClock.instant())
}
