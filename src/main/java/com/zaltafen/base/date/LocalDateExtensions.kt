/*
 * Formats a LocalDate with DatePattern strings, always starting from midnight of that day.
 */
package com.zaltafen.base.date

import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Uses midnight in GMT, so the millis are .000 and the trailing Z is accurate.
 */
fun LocalDate.formatZuluWithMillis() = atStartOfDay(ZoneId.of("GMT0")).format(
    DateTimeFormatter.ofPattern(
        DatePattern.zuluWithMillis,
    ),
)

fun LocalDate.formatDate() = atStartOfDay().format(
    DateTimeFormatter.ofPattern(
        DatePattern.date,
    ),
)

fun LocalDate.formatTextDate(locale: Locale = Locale.getDefault()) =
    atStartOfDay().format(
        DateTimeFormatter.ofPattern(
            DatePattern.textDate,
            locale,
        ),
    )

/**
 * The first letter is uppercased because some locales give lowercase month names. Locale.ROOT
 * keeps the change the same in every locale.
 */
fun LocalDate.formatMonthYear(locale: Locale = Locale.getDefault()): String =
    atStartOfDay().format(
        DateTimeFormatter.ofPattern(
            DatePattern.monthYear,
            locale,
        ),
    ).replaceFirstChar {
        it.uppercase(
            Locale.ROOT,
        )
    }
