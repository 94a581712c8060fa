/*
 * Wraps onNavigateToSettings as a no-argument function value for UI callbacks.
 */
package com.zaltafen.cv.ui

class CvSettingsNavigationCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToSettings()
    }
}
