/*
 * Saves and reads the last applications-list access date in SharedPreferences as epoch
 * milliseconds under a single key.
 */
package com.zaltafen.app.applications.datasource.list

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date

class ApplicationsListAccessSharedPrefsLegacyDataSource(

    private val preferences: SharedPreferences

) : ApplicationsListAccessLegacyDataSource {

    /**
     * A missing key falls back to 0, and any stored value of zero or less reads as null, so an
     * epoch-zero date is never returned.
     */
    override suspend fun getLastAccessDate(): Date? =
        preferences.getLong(LAST_ACCESS_KEY, 0L).takeIf { it > 0L }?.let { Date(it) }

    override suspend fun setLastAccessDate(date: Date) {
        preferences.edit {
            putLong(LAST_ACCESS_KEY, date.time)
        }
    }

    companion object {

        private const val LAST_ACCESS_KEY = "lastApplicationsListAccessDateAsTimestamp"
    }
}
