/*
 * Sends an app-usage trace at most once per calendar day for a logged-in session, recording each
 * send time in a date store that gates later calls.
 */
package com.zaltafen.app.appusage.domain

import com.zaltafen.app.appusage.datasource.AppUsageTraceDataSource
import com.zaltafen.app.appusage.datasource.AppUsageTraceDateDataSource
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.session.Session
import com.zaltafen.base.time.Clock
import timber.log.Timber

class TraceAppUsageUseCase(
    private val session: Session,
    private val appUsageTraceDataSource: AppUsageTraceDataSource,
    private val appUsageTraceDateDataSource: AppUsageTraceDateDataSource,
    private val clock: Clock,
) {

    suspend fun sendAppStartedTrace() = useCase {
        if (!session.isLoggedIn() || hasBeenSentTodayAlready()) return@useCase

        try {
            appUsageTraceDataSource.sendTrace()
            // Recorded only after a successful send, so a failed send is retried on a later call.
            appUsageTraceDateDataSource.lastTraceDate = clock.now()
        } catch (e: ApiRuntimeControlledException) {
            Timber.w(e, "App usage trace failed silently")
        }
    }

    private fun hasBeenSentTodayAlready(): Boolean {
        val todayMidnight = clock.now().withHourOfDay(0).withMinuteOfHour(0)
        // E.g. at 14:35, a last trace at 09:10 today gives true; one at 22:00 yesterday gives
        // false.
        return !todayMidnight.isAfter(appUsageTraceDateDataSource.lastTraceDate)
    }

}
