/*
 * Holds an advertising user id with its creation time, and checks its UUID format and one-hour
 * lifetime.
 */
package com.fenlelia.android.saitama.domain.usersync.aauid

import com.fenlelia.android.saitama.domain.kt.StringKtExtensions
import java.util.Date

data class Aauid(
    val value: String,
    val createdAt: Date = Date()
) {

    fun isValid() = with(StringKtExtensions) { value.isUUID() }

    /**
     * Expires strictly after one hour: created at 0 ms, it is still valid at 3,600,000 ms and
     * expired at 3,600,001.
     */
    fun isExpired() = createdAt.time + EXPIRATION_PERIOD_IN_MILLISECONDS < System.currentTimeMillis()

    companion object {
        private const val ONE_HOUR_MILLISECONDS = 60 * 60 * 1000

        const val EXPIRATION_PERIOD_IN_MILLISECONDS = 1 * ONE_HOUR_MILLISECONDS

    }
}
