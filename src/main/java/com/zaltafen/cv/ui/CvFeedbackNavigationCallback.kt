/*
 * Wraps onNavigateToFeedback as a no-argument function, the same target CvSectionFeedbackCallback
 * calls.
 */
package com.zaltafen.cv.ui

class CvFeedbackNavigationCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToFeedback()
    }
}
