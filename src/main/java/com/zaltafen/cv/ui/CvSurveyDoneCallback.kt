/*
 * Wraps onNavigateToSurveyDone as a no-argument function value for UI callbacks.
 */
package com.zaltafen.cv.ui

class CvSurveyDoneCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToSurveyDone()
    }
}
