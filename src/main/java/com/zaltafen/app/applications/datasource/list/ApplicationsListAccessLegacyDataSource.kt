/*
 * Contract for reading and saving when the applications list was last accessed.
 */
package com.zaltafen.app.applications.datasource.list

import java.util.Date

interface ApplicationsListAccessLegacyDataSource {

    suspend fun getLastAccessDate(): Date?

    suspend fun setLastAccessDate(date: Date)
}
