/*
 * Converts ISO date text to LocalDate and a LocalDate to a Date at midnight in the device's
 * default time zone.
 */
package com.zaltafen.app.base.utils

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

class DateTimeParser {

    fun iso8601DateToLocalDate(value: String): LocalDate {
        // ISO_DATE also accepts a trailing offset, which LocalDate.from drops; unparsable text
        // throws DateTimeParseException.
        val temporalAccessor = DateTimeFormatter.ISO_DATE.parse(value)
        return LocalDate.from(temporalAccessor)
    }

    fun localDateToDate(value: LocalDate): Date =
        Date.from(value.atStartOfDay(ZoneId.systemDefault()).toInstant())
}
