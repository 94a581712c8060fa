/*
 * Lists the three outcomes of the preferences flow. Cancel's code is private, so nothing outside
 * this type reads it.
 */
package com.zaltafen.cv.ui.preferences

sealed interface EditCvPreferencesResult {

    data object Success : EditCvPreferencesResult {
        val resultCode = 1
    }

    data object Skip : EditCvPreferencesResult {
        val resultCode = 2
    }

    data object Cancel : EditCvPreferencesResult {
        private val resultCode = -1
    }
}
