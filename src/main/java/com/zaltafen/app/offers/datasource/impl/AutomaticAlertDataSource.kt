/*
 * Persists a one-time flag that the automatic alert exists, stored as the creation time taken from
 * the clock.
 */
package com.zaltafen.app.offers.datasource.impl

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zaltafen.app.base.utils.Clock

internal class AutomaticAlertDataSource(
    private val sharedPreferences: SharedPreferences,
    private val clock: Clock
) {
    /**
     * Only the key's presence matters here; the stored time is never read.
     */
    fun hasCreatedAutomaticAlert(): Boolean =
        sharedPreferences.contains(CREATED_KEY)

    fun setAsCreated() {
        sharedPreferences.edit {
            putLong(CREATED_KEY, clock.nowMillis())
        }
    }

    companion object {
        private const val CREATED_KEY = "automaticAlertCreated"
    }
}
