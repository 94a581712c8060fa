/*
 * Wraps SimpleDateFormat so one instance can be shared across threads, because SimpleDateFormat
 * itself is not thread-safe. Each thread lazily builds and keeps its own formatter. parse, format
 * and toPattern all go through obtainDateFormat.
 */
package com.zaltafen.base.date

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
class CustomDateFormat(private val pattern: String? = null, private val zone: String? = null, private val locale: Locale? = null) {
    private val threadLocal: ThreadLocal<SimpleDateFormat>

    init {
        this.threadLocal = ThreadLocal()
    }

    /**
     * The first call on a thread builds the formatter from pattern, locale and zone. Later calls
     * on that thread reuse it, so the settings stay fixed for that thread.
     */
    private fun obtainDateFormat(): SimpleDateFormat {
        var dateFormat = this.threadLocal.get()
        if (dateFormat == null) {
            if (pattern != null) {
                if (locale != null) {
                    dateFormat = SimpleDateFormat(this.pattern, this.locale)
                } else {
                    dateFormat = SimpleDateFormat(this.pattern)
                }
            } else {
                // Without a pattern, locale is ignored and the platform default date format is
                // used.
                dateFormat = DateFormat.getDateInstance() as SimpleDateFormat
            }

            if (zone != null) {
                val timeZone = TimeZone.getTimeZone(zone)
                timeZone?.let { dateFormat.timeZone = timeZone }
            }

            this.threadLocal.set(dateFormat)
        }

        return dateFormat
    }

    @Throws(ParseException::class)
    fun parse(date: String?): Date {
        return this.obtainDateFormat().parse(date)
    }

    fun format(date: Date?): String {
        return this.obtainDateFormat().format(date)
    }

    fun toPattern(): String {
        return this.obtainDateFormat().toPattern()
    }
}
