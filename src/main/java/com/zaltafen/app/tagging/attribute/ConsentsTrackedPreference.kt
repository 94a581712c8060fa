/*
 * Keeps in shared preferences one boolean flag recording whether consents have already been
 * tracked.
 */
package com.zaltafen.app.tagging.attribute

import android.content.SharedPreferences

class ConsentsTrackedPreference(private val sharedPreferences: SharedPreferences) {
    companion object {
        private const val KEY_CONSENTS_TRACKED = "consents_already_tracked"
    }

    fun setAreAlreadyTracked(value: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(KEY_CONSENTS_TRACKED, value)
            // apply updates the in-memory value at once and writes to disk asynchronously.
            apply()
        }
    }
}
