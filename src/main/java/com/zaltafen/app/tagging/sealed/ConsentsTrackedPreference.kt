/*
 * Stores in the given SharedPreferences a single boolean, kept under a private key, that marks
 * whether consents have already been tracked.
 */
package com.zaltafen.app.tagging.sealed

import android.content.SharedPreferences

class ConsentsTrackedPreference(private val sharedPreferences: SharedPreferences) {

    fun setAreAlreadyTracked(areAlreadyTracked: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(KEY_CONSENTS_ALREADY_TRACKED, areAlreadyTracked)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            apply()
        }
    }

    private companion object {
        private const val KEY_CONSENTS_ALREADY_TRACKED = "consents_already_tracked"
    }
}
