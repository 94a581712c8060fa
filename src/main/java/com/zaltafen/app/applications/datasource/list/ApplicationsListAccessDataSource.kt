/*
 * Declares suspending read and write access to a stored date. The read returns null when no date
 * is available.
 */
package com.zaltafen.app.applications.datasource.list

import java.util.Date

interface ApplicationsListAccessDataSource {
    suspend fun getLastAccessDate(): Date?
    suspend fun setLastAccessDate(date: Date)
}
