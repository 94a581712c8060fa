/*
 * Contract for a suspending lookup of the last list access time, which is null when it is unknown.
 */
package com.zaltafen.applications.domain.unread

import java.time.Instant

interface ApplicationsListAccessDataSource {
    suspend fun getLastAccessDate(): Instant?
}
