/*
 * Outcomes of the preferences flow; Success (1) and Skip (2) carry the result codes passed from
 * activity to contract.
 */
package com.zaltafen.cv.ui.preferences

sealed interface CvPreferencesResult {

    data object Success : CvPreferencesResult {
        val resultCode: Int = 1
    }

    data object Skip : CvPreferencesResult {
        val resultCode: Int = 2
    }

    data object Cancel : CvPreferencesResult {
        private val resultCode = -1
    }
}
