/*
 * Wraps the view model's onNavigateToAddCoverLetter call as a no-argument function value for the
 * UI.
 */
package com.zaltafen.cv.ui

class CvAddCoverLetterCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToAddCoverLetter()
    }
}
