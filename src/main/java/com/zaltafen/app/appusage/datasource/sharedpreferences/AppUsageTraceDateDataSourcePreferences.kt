package com.zaltafen.app.appusage.datasource.sharedpreferences

import android.content.SharedPreferences
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource
import org.joda.time.DateTime

class AppUsageTraceDateDataSourcePreferences(
    private val sharedPreferences: SharedPreferences
) : AppUsageTraceDateDataSource {

    /**
     * The value is stored as epoch millis. The 0L default is the epoch, so a date that was never
     * set reads as older than any real trace.
     */
    override var lastTraceDate: DateTime
        get() = DateTime(sharedPreferences.getLong(KEY_LAST_TRACE_DATE, 0L))
        set(value) = sharedPreferences.edit().putLong(KEY_LAST_TRACE_DATE, value.millis).apply()

    /**
     * apply writes to disk later, but the in-memory value goes at once, so the next read already
     * gives the epoch.
     */
    override fun deleteLastTraceDate() = sharedPreferences.edit().remove(KEY_LAST_TRACE_DATE).apply()

    private companion object {
        const val KEY_LAST_TRACE_DATE = "app_usage_last_trace_date"
    }
}
