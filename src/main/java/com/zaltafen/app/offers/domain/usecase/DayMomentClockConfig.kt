/*
 * Reads a stored day-moment name from shared preferences and turns it into a time of day for
 * DayMomentClock to use.
 */
package com.zaltafen.app.offers.domain.usecase

import android.content.SharedPreferences
import com.zaltafen.app.offers.domain.model.DayMoment
import org.joda.time.DateTime

class DayMomentClockConfig(private val prefs: SharedPreferences) {

    val isMocked: Boolean = false

    val clockTime: DateTime?
        get() = with(prefs.getString(KEY_SHARED_PREFERENCE_CLOCK_TIME, "")) {
            when (this) {
                DayMoment.Evening::class.java.simpleName -> DateTime.now().withHourOfDay(3)
                DayMoment.Breakfast::class.java.simpleName -> DateTime.now().withHourOfDay(8)
                DayMoment.Morning::class.java.simpleName -> DateTime.now().withHourOfDay(12)
                DayMoment.Lunch::class.java.simpleName -> DateTime.now().withHourOfDay(14)
                DayMoment.Afternoon::class.java.simpleName -> DateTime.now().withHourOfDay(19)
                else -> null
            }
        }

    companion object {
        const val KEY_SHARED_PREFERENCE_CLOCK_TIME = "day_moment_clock_time"
    }
}
