/*
 * Reads the last applications-list access time from shared preferences as an Instant, or null when
 * none is stored.
 */
package com.zaltafen.applications.data.unread

import android.content.SharedPreferences
import com.zaltafen.applications.domain.unread.ApplicationsListAccessDataSource
import com.zaltafen.base.utils.extensions.toInstantWithOffset0
import java.time.Instant

class ApplicationsListAccessDataSourceImpl(
    private val preferences: SharedPreferences
) : ApplicationsListAccessDataSource {

    companion object {
        private const val LAST_APPLICATIONS_LIST_ACCESS_DATE_AS_TIMESTAMP =
            "lastApplicationsListAccessDateAsTimestamp"
    }

    override suspend fun getLastAccessDate(): Instant? {
        val timestamp = preferences.getLong(LAST_APPLICATIONS_LIST_ACCESS_DATE_AS_TIMESTAMP, 0L)
        // A missing key reads as 0, so any value that is not positive yields null; otherwise the
        // epoch milliseconds go through toInstantWithOffset0.
        return if (timestamp > 0) {
            Instant.ofEpochMilli(timestamp).toInstantWithOffset0()
        } else {
            null
        }
    }
}
