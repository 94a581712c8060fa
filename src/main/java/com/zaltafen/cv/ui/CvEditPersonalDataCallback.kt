/*
 * Wraps onNavigateToEditPersonalData as a no-argument function value for UI callbacks.
 */
package com.zaltafen.cv.ui

class CvEditPersonalDataCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToEditPersonalData()
    }
}
