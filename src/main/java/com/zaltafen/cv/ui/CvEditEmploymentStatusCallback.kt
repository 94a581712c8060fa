/*
 * Wraps onNavigateToEditEmploymentStatus as a no-argument function value for UI callbacks.
 */
package com.zaltafen.cv.ui

class CvEditEmploymentStatusCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToEditEmploymentStatus()
    }
}
