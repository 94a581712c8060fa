/*
 * Wraps SimpleDateFormat, which cannot be shared between threads, by giving each thread its own
 * lazily built instance per CustomDateFormat object. parse, format and toPattern all go through
 * obtainDateFormat, so each thread builds its formatter once from the constructor arguments and
 * then reuses it.
 */
package com.zaltafen.app.base.domain

import android.annotation.SuppressLint

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
class CustomDateFormat(private val pattern: String? = null, private val zone: String? = null, private val locale: Locale? = null) {

    private val threadLocal = ThreadLocal<SimpleDateFormat>()

    private fun obtainDateFormat(): SimpleDateFormat {
        var dateFormat = threadLocal.get()
        if (dateFormat == null) {
            // The locale is only used when a pattern is given. With no pattern, the default-locale
            // date instance is used.
            dateFormat = if (pattern != null) {
                if (locale != null) SimpleDateFormat(pattern, locale)
                else SimpleDateFormat(pattern)
            } else {
                SimpleDateFormat.getDateInstance() as SimpleDateFormat
            }
            if (zone != null) {
                val timeZone = TimeZone.getTimeZone(zone)
                // TimeZone.getTimeZone returns GMT for an unknown ID, so a misspelled zone
                // silently becomes GMT.
                if (timeZone != null) {
                    dateFormat!!.timeZone = timeZone
                }
            }
            threadLocal.set(dateFormat)
        }
        return dateFormat!!
    }

    @Throws(ParseException::class)
    fun parse(text: String): Date {
        // This throws ParseException when the start of the text does not match the pattern.
        return obtainDateFormat().parse(text)
    }

    fun format(date: Date): String {
        return obtainDateFormat().format(date)
    }

    fun toPattern(): String {
        return obtainDateFormat().toPattern()
    }
}
