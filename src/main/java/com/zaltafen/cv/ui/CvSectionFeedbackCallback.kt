/*
 * Wraps onNavigateToFeedback, the same target CvFeedbackNavigationCallback calls, as a no-argument
 * function.
 */
package com.zaltafen.cv.ui

class CvSectionFeedbackCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToFeedback()
    }
}
