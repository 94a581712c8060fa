/*
 * Decides whether an afternoon notification may be shown right now. The clock is read once, and
 * the same instant must pass both the weekday check and the time-window check. Whether Saturday
 * counts depends on a remote config flag.
 */
package com.zaltafen.app.base.utils.notification

import com.zaltafen.app.base.utils.Clock
import com.zaltafen.app.experiment.RemoteConfigWrapper
import java.util.Calendar
import javax.inject.Inject
import org.joda.time.DateTime

class AfternoonNotificationScheduleValidator @Inject constructor(
        private val clock: Clock,
        private val remoteConfigWrapper: RemoteConfigWrapper) {

    fun isValidMomentForNotification(): Boolean {
        val now = clock.now()
        return isValidDayForNotification(now) && isInTimeRange(now)
    }

    private fun isInTimeRange(now: DateTime): Boolean {
        val dateTimeStart = now.withTime(17, 0, 0, 0)
        val dateTimeEnd = now.withTime(21, 0, 0, 0)
        // Both bounds are exclusive and use the instant's own time zone, so 17:00:00.000 and
        // 21:00:00.000 fail while 17:00:00.001 and 20:59:59.999 pass.
        return (dateTimeStart.isBefore(now) && dateTimeEnd.isAfter(now))
    }

    private fun isValidDayForNotification(now: DateTime): Boolean {
        val dayOfWeek: Int = now.toGregorianCalendar().get(Calendar.DAY_OF_WEEK)

        // Sunday always fails, and Saturday passes only when the remote boolean equals true.
        return (dayOfWeek != Calendar.SATURDAY || shouldShowOnSaturdays()) && dayOfWeek != Calendar.SUNDAY
    }

    private fun shouldShowOnSaturdays() =
            SHOW_ON_SATURDAY_EXPERIMENT_VALUE == remoteConfigWrapper.getBoolean(SHOW_SATURDAY_EXPERIMENT_KEY)

    companion object {
        const val SHOW_SATURDAY_EXPERIMENT_KEY = "afternoon_notification_on_saturday"
        const val SHOW_ON_SATURDAY_EXPERIMENT_VALUE = true
    }
}
