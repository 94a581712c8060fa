package com.selmemex.ats.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class DateTimeHandler {
    companion object {
        /**
         * A missing date on either side counts as newer. Equal dates are not newer, because
         * after() is strict.
         */
        fun isDateNewer(oldDate: String?, dateToCheck: String?): Boolean {
            if (oldDate == null || dateToCheck == null) {
                return true
            }

            val oldDateCalendar = dateToCalendar(oldDate)

            val checkDateCalendar = dateToCalendar(dateToCheck)

            return checkDateCalendar.after(oldDateCalendar)
        }

        fun dateToCalendar(date: String): Calendar {
            // Parsing tries the device locale first, then English day and month names; if neither
            // matches, parse throws ParseException.
            val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.getDefault())
            val calendar = Calendar.getInstance(dateFormat.timeZone)
            calendar.time = try {
                dateFormat.parse(date)
            } catch (e: ParseException) {
                SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US).parse(date)
            }
            return calendar
        }

        /**
         * @param date Calendar to be formatted as string
         * @return date formatted as "EEE, dd MMM yyyy HH:mm:ss z" in GMT time zone
         */
        fun calendarToDate(date: Calendar): String {
            val dateFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.getDefault()).apply {
                    timeZone = TimeZone.getTimeZone("GMT")
                }
            return dateFormat.format(date.time)
        }

        /**
         * Unlike the overload above, this formats in the device's default time zone, not GMT.
         */
        fun calendarToDate(date: Calendar, format: String): String {
            return SimpleDateFormat(format, Locale.getDefault()).format(date.time)
        }
    }
}
