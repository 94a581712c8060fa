/*
 * Wraps onNavigateToSettings, the same target CvSettingsNavigationCallback calls, as a no-argument
 * function.
 */
package com.zaltafen.cv.ui

class CvSectionSettingsCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToSettings()
    }
}
