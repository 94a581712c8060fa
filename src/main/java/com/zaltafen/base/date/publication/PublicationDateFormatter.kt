/*
 * Turns a publication time into display text by asking PublicationDateRangeCalculator how long ago
 * it was, measured against Instant.now(), and mapping each PublicationDateRange case to a string
 * resource or a formatted date. The four public methods share the same minute, hour and day
 * wording but differ in input type, null handling and how week and month ranges appear. Since now
 * is read on every call, the same input yields different text over time.
 */
package com.zaltafen.base.date.publication

import com.zaltafen.base.R
import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.base.date.DatePattern
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.base.utils.extensions.toInstantWithOffset0
import java.time.Instant
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * Each when below lists every PublicationDateRange subclass with no else branch, so a new subclass
 * makes all four methods fail to compile until handled.
 */
@Suppress("MaxLineLength")
class PublicationDateFormatter(private val stringProvider: StringProvider, private val rangeCalculator: PublicationDateRangeCalculator, private val customDateFormat: CustomDateFormat) {

    /**
     * Month ranges stay relative wording here while week ranges print the customDateFormat date:
     * ten days old is OneWeekAgo and shows a date, while several calendar months old passes its
     * count to elapse_months.
     */
    fun formatRelativeToTodayForMonth(date: Instant): String {
        val range = rangeCalculator.getRange(date, Instant.now())
        return when (range) {
            PublicationDateRange.OneMinuteAgo -> stringProvider.getString(R.string.elapse_mins_one)
            is PublicationDateRange.SomeMinutesAgo -> stringProvider.getString(R.string.elapse_mins, range.minutes)
            PublicationDateRange.OneHourAgo -> stringProvider.getString(R.string.elapse_hours_one)
            is PublicationDateRange.SomeHoursAgo -> stringProvider.getString(R.string.elapse_hours, range.hours)
            PublicationDateRange.OneDayAgo -> stringProvider.getString(R.string.elapse_days_one)
            is PublicationDateRange.SomeDaysAgo -> stringProvider.getString(R.string.elapse_days, range.days)
            // SomeWeeksAgo keeps its week count private, so week ranges can only show the date
            // itself, never a count.
            PublicationDateRange.OneWeekAgo -> customDateFormat.format(Date.from(date))
            is PublicationDateRange.SomeWeeksAgo -> customDateFormat.format(Date.from(date))
            PublicationDateRange.OneMonthAgo -> stringProvider.getString(R.string.elapse_one_month)
            is PublicationDateRange.SomeMonthsAgo -> stringProvider.getString(R.string.elapse_months, range.months)
        }
    }

    /**
     * A null time gives an empty string; week and month ranges both print the customDateFormat
     * date, so only times under 7 days old get relative wording. Trace: 90 minutes ago has
     * toHours() of 1, giving OneHourAgo and elapse_hours_one.
     */
    fun formatRelativeToToday(published: Instant?): String {
        return if (published != null) {
            val range = rangeCalculator.getRange(published, Instant.now())
            when (range) {
                PublicationDateRange.OneMinuteAgo -> stringProvider.getString(R.string.elapse_mins_one)
                is PublicationDateRange.SomeMinutesAgo -> stringProvider.getString(R.string.elapse_mins, range.minutes)
                PublicationDateRange.OneHourAgo -> stringProvider.getString(R.string.elapse_hours_one)
                is PublicationDateRange.SomeHoursAgo -> stringProvider.getString(R.string.elapse_hours, range.hours)
                PublicationDateRange.OneDayAgo -> stringProvider.getString(R.string.elapse_days_one)
                is PublicationDateRange.SomeDaysAgo -> stringProvider.getString(R.string.elapse_days, range.days)
                PublicationDateRange.OneWeekAgo -> customDateFormat.format(Date.from(published))
                is PublicationDateRange.SomeWeeksAgo -> customDateFormat.format(Date.from(published))
                PublicationDateRange.OneMonthAgo -> customDateFormat.format(Date.from(published))
                is PublicationDateRange.SomeMonthsAgo -> customDateFormat.format(Date.from(published))
            }
        } else {
            ""
        }
    }

    /**
     * Null gives an empty string; week ranges wrap the formatted date in published_date_bydate
     * while month ranges show the bare date. The range lookup uses toInstant, but customDateFormat
     * formats the Date directly.
     */
    fun formatAbsolute(published: Date?): String {
        return if (published != null) {
            val range = rangeCalculator.getRange(published.toInstant(), Instant.now())
            when (range) {
                PublicationDateRange.OneMinuteAgo -> stringProvider.getString(R.string.elapse_mins_one)
                is PublicationDateRange.SomeMinutesAgo -> stringProvider.getString(R.string.elapse_mins, range.minutes)
                PublicationDateRange.OneHourAgo -> stringProvider.getString(R.string.elapse_hours_one)
                is PublicationDateRange.SomeHoursAgo -> stringProvider.getString(R.string.elapse_hours, range.hours)
                PublicationDateRange.OneDayAgo -> stringProvider.getString(R.string.elapse_days_one)
                is PublicationDateRange.SomeDaysAgo -> stringProvider.getString(R.string.elapse_days, range.days)
                PublicationDateRange.OneWeekAgo -> stringProvider.getString(R.string.published_date_bydate, customDateFormat.format(published))
                is PublicationDateRange.SomeWeeksAgo -> stringProvider.getString(R.string.published_date_bydate, customDateFormat.format(published))
                PublicationDateRange.OneMonthAgo -> customDateFormat.format(published)
                is PublicationDateRange.SomeMonthsAgo -> customDateFormat.format(published)
            }
        } else {
            ""
        }
    }

    /**
     * Converts through toInstantWithOffset0 before comparing with Instant.now(), so that
     * conversion decides which range applies; dates print with a DateTimeFormatter from
     * DatePattern.date instead of customDateFormat, with the same bydate wrapping for weeks.
     */
    fun formatAbsolute(published: LocalDateTime): String {
        val range = rangeCalculator.getRange(published.toInstantWithOffset0(), Instant.now())
        return when (range) {
            PublicationDateRange.OneMinuteAgo -> stringProvider.getString(R.string.elapse_mins_one)
            is PublicationDateRange.SomeMinutesAgo -> stringProvider.getString(R.string.elapse_mins, range.minutes)
            PublicationDateRange.OneHourAgo -> stringProvider.getString(R.string.elapse_hours_one)
            is PublicationDateRange.SomeHoursAgo -> stringProvider.getString(R.string.elapse_hours, range.hours)
            PublicationDateRange.OneDayAgo -> stringProvider.getString(R.string.elapse_days_one)
            is PublicationDateRange.SomeDaysAgo -> stringProvider.getString(R.string.elapse_days, range.days)
            PublicationDateRange.OneWeekAgo -> stringProvider.getString(R.string.published_date_bydate, published.format(DateTimeFormatter.ofPattern(DatePattern.date)))
            is PublicationDateRange.SomeWeeksAgo -> stringProvider.getString(R.string.published_date_bydate, published.format(DateTimeFormatter.ofPattern(DatePattern.date)))
            PublicationDateRange.OneMonthAgo -> published.format(DateTimeFormatter.ofPattern(DatePattern.date))
            is PublicationDateRange.SomeMonthsAgo -> published.format(DateTimeFormatter.ofPattern(DatePattern.date))
        }
    }
}
