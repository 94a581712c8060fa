/*
 * Decides whether the in-app review prompt may be shown, at most once every four whole months. The
 * feature flag is checked first. When it is on, the last approval date is read from
 * SharedPreferences as an ISO date string and compared with today's date in the system zone. Each
 * true result writes today's date back, which restarts the wait.
 */
package com.zaltafen.inappreview.domain

import android.content.SharedPreferences
import com.zaltafen.base.time.Clock
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal class InAppReviewChecker(
    private val clock: Clock,
    private val sharedPreferences: SharedPreferences,
    private val inAppReviewFeatureFlag: InAppReviewFeatureFlag
) {
    fun shouldShowInAppReview(): Boolean =
        if (inAppReviewFeatureFlag.isEnabled()) {
            val now = clock.nowInstant().atZone(ZoneId.systemDefault()).toLocalDate()
            val lastCheck = sharedPreferences.getString(INAPPREVIEW_CHECK_TIME, null)

            // No saved date means the prompt has never been approved, so it is allowed at once and
            // the date is recorded.
            if (lastCheck == null) {
                saveCheckedTime(now)
                true
            } else {
                // toTotalMonths ignores leftover days. A date saved on the 15th, checked on the
                // 14th four months later, gives 3 months plus days, so false.
                val difference = Period.between(LocalDate.parse(lastCheck), now)
                val show = difference.toTotalMonths() >= MONTHS_TO_WAIT
                if (show) {
                    saveCheckedTime(now)
                }
                show
            }
        } else {
            false
        }

    private fun saveCheckedTime(now: LocalDate) {
        val edit = sharedPreferences.edit()
        edit.putString(
            INAPPREVIEW_CHECK_TIME,
            DateTimeFormatter.ISO_DATE.format(now)
        )
        edit.apply()
    }

    private companion object {
        const val INAPPREVIEW_CHECK_TIME = "inAppReview_check_time"
        const val MONTHS_TO_WAIT = 4
    }
}
