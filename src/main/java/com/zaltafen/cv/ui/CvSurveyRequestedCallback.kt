/*
 * Wraps onNavigateToSurveyRequested and passes the survey string through unchanged.
 */
package com.zaltafen.cv.ui

class CvSurveyRequestedCallback(private val receiver: CvViewModel) : (String) -> Unit {
    override fun invoke(survey: String) {
        receiver.onNavigateToSurveyRequested(survey)
    }
}
