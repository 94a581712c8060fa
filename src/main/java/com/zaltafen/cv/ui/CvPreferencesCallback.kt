package com.zaltafen.cv.ui

/**
 * Wraps onNavigateToPreferences as a no-argument function value for UI callbacks.
 */
class CvPreferencesCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToPreferences()
    }
}
