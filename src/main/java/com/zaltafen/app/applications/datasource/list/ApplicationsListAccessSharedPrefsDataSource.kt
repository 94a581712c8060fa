/*
 * Keeps the last access date in SharedPreferences as epoch milliseconds under one fixed key.
 */
package com.zaltafen.app.applications.datasource.list

import android.content.SharedPreferences
import androidx.core.content.edit

import java.util.Date

class ApplicationsListAccessSharedPrefsDataSource(private val preferences: SharedPreferences): ApplicationsListAccessDataSource {

    override suspend fun getLastAccessDate(): Date? {
        // A missing key reads as 0. Zero or negative stored values therefore come back as null
        // rather than as a date at or before the epoch.
        val date = preferences.getLong(APPLICATIONS_LIST_LAST_ACCESS_DATE_KEY, 0)

        if (date > 0)
            return Date(date)

        return null
    }

    override suspend fun setLastAccessDate(date: Date) {
        preferences.edit {
            putLong(APPLICATIONS_LIST_LAST_ACCESS_DATE_KEY, date.time)
        }
    }

    companion object {
        private const val APPLICATIONS_LIST_LAST_ACCESS_DATE_KEY = "lastApplicationsListAccessDateAsTimestamp"
    }

}
