/*
 * Models how long ago something was published, from minutes up to months; single-unit buckets are
 * objects and multi-unit ones carry their count.
 */
package com.zaltafen.base.date.publication

sealed class PublicationDateRange {
    object OneMinuteAgo : PublicationDateRange()
    data class SomeMinutesAgo(val minutes: Long) : PublicationDateRange()
    object OneHourAgo : PublicationDateRange()
    data class SomeHoursAgo(val hours: Long) : PublicationDateRange()
    object OneDayAgo : PublicationDateRange()
    data class SomeDaysAgo(val days: Long) : PublicationDateRange()
    object OneWeekAgo : PublicationDateRange()
    /**
     * The count is private, so callers cannot read it.
     */
    data class SomeWeeksAgo(private val weeks: Long) : PublicationDateRange()
    object OneMonthAgo : PublicationDateRange()
    data class SomeMonthsAgo(val months: Int) : PublicationDateRange()
}
