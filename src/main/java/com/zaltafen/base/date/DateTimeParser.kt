/*
 * Parses ISO dates, with an optional offset, into LocalDate; malformed text throws.
 */
package com.zaltafen.base.date

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateTimeParser() {

    fun iso8601DateToLocalDate(value: String): LocalDate =
        LocalDate.from(
            DateTimeFormatter.ISO_DATE.parse(
                value,
            ),
        )
}
