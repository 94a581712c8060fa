/*
 * Stores in shared preferences whether the automatic alert has been created. Creation writes the
 * current clock time under one key, and the check only tests whether that key exists.
 */
package com.zaltafen.alerts.data

import android.content.SharedPreferences
import androidx.core.content.edit
import com.zaltafen.alerts.domain.AutomaticAlertDataSource
import com.zaltafen.base.time.Clock

class AutomaticAlertDataSourceImpl(
    private val sharedPreferences: SharedPreferences,
    private val clock: Clock
) : AutomaticAlertDataSource {
    /**
     * Tests only whether the key is present, so the stored timestamp is not read here.
     */
    override fun hasCreatedAutomaticAlert(): Boolean =
        sharedPreferences.contains(AUTOMATIC_ALERT_CREATED)

    override fun setAsCreated() {
        sharedPreferences.edit {
            putLong(AUTOMATIC_ALERT_CREATED, clock.nowMillis())
        }
    }

    companion object {
        private const val AUTOMATIC_ALERT_CREATED = "automaticAlertCreated"
    }
}
