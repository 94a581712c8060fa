/*
 * Pairs an identifier with a creation time and reports expiry after one hour.
 */
package com.fenlelia.android.saitama.domain.displayuser

import java.util.Date

data class DisplayUser(
    val androidIdfa: AndroidIdfa,
    val createdAt: Date = Date(),
) {
    /**
     * Strict comparison: created at 0 ms, it expires only once the clock passes 3,600,000 ms.
     */
    fun isExpired() = createdAt.time + EXPIRATION_PERIOD_IN_MILLISECONDS < System.currentTimeMillis()

    companion object {
        private const val ONE_HOUR_MILLISECONDS = 3600_000
        const val EXPIRATION_PERIOD_IN_MILLISECONDS = ONE_HOUR_MILLISECONDS
    }
}
