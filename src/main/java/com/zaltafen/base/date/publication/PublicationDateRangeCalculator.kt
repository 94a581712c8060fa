package com.zaltafen.base.date.publication

import com.zaltafen.base.utils.extensions.toLocalDate
import java.time.Duration
import java.time.Instant
import java.time.Period

/**
 * Try to avoid imprecisions or lost information by not passing here a [Long] or [java.util.Date]
 * but preserve the [java.time.Instant] type by using the toInstant() extensions instead
 * */
@Suppress("MaxLineLength")
class PublicationDateRangeCalculator() {

    /**
     * Checks run from smallest to largest unit. The first match wins, so the order of the branches
     * matters.
     */
    @SuppressWarnings("ReturnCount")
    fun getRange(startInstant: Instant, endInstant: Instant): PublicationDateRange {
        // Duration gives exact elapsed time and drives every bucket below one month.
        val duration: Duration = Duration.between(startInstant, endInstant)
        // Period compares calendar dates, so months follow real month lengths. For example, Jan 31
        // to Feb 28 is still 0 months.
        val period: Period = Period.between(startInstant.toLocalDate(), endInstant.toLocalDate())
        return when {
            // Future dates, zero gaps and gaps under 2 minutes all collapse to OneMinuteAgo.
            duration.isNegative -> PublicationDateRange.OneMinuteAgo // dates in the future are treated as one minute ago
            duration.isZero -> PublicationDateRange.OneMinuteAgo
            duration.toMinutes() < 2 -> PublicationDateRange.OneMinuteAgo
            // This bucket covers 2 to 59 minutes, since gaps under 2 minutes are caught above.
            duration.toHours() < 1 -> PublicationDateRange.SomeMinutesAgo(duration.toMinutes())
            duration.toHours() < 2 -> PublicationDateRange.OneHourAgo
            duration.toDays() < 1 -> PublicationDateRange.SomeHoursAgo(duration.toHours())
            duration.toDays() < 2 -> PublicationDateRange.OneDayAgo
            duration.toDays() < 7 -> PublicationDateRange.SomeDaysAgo(duration.toDays())
            duration.toDays() < 14 -> PublicationDateRange.OneWeekAgo
            // This branch is reached only at 14 days or more, so it yields 2 weeks or more. For
            // example, 20 days gives 20 / 7 = 2.
            period.toTotalMonths() < 1 -> PublicationDateRange.SomeWeeksAgo(duration.toDays() / 7)
            period.toTotalMonths() < 2 -> PublicationDateRange.OneMonthAgo
            else -> PublicationDateRange.SomeMonthsAgo(period.toTotalMonths().toInt())
        }
    }
}
