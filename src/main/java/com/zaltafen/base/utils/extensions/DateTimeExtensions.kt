/*
 * Converts between ISO instant strings, Instant, LocalDate, LocalDateTime and Date. The device's
 * default zone is used unless a method names offset zero.
 */
package com.zaltafen.base.utils.extensions

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Throws a DateTimeParseException if the string is not an ISO-8601 instant.
 */
fun String.asIsoInstantToInstant(): Instant = Instant.from(DateTimeFormatter.ISO_INSTANT.parse(this))

fun String.asIsoInstantToLocalDate(): LocalDate = asIsoInstantToInstant().toLocalDate()

fun Instant.toLocalDate(): LocalDate = this.atZone(ZoneId.systemDefault()).toLocalDate()

fun Instant.toLocalDateTime(): LocalDateTime = this.atZone(ZoneId.systemDefault()).toLocalDateTime()

fun LocalDateTime.toInstantWithZone(): Instant = this.atZone(ZoneId.systemDefault()).toInstant()

/**
 * Treats the local fields as UTC wall time, so no zone shift from the device applies.
 */
fun LocalDateTime.toInstantWithOffset0(): Instant = this.atZone(ZoneId.of("Z")).toInstant()

fun Instant.toInstantWithOffset0(): Instant = this.atZone(ZoneId.of("Z")).toInstant()

/**
 * Takes midnight at the start of the day in the default zone, and toDate below relies on this.
 */
fun LocalDate.toInstantWithZone(): Instant = this.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()

fun LocalDate.toDate(): Date = Date.from(this.toInstantWithZone())
