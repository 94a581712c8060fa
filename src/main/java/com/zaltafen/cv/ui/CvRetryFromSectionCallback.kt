/*
 * Wraps onRetry, the same target CvRetryCallback calls, as a no-argument function.
 */
package com.zaltafen.cv.ui

class CvRetryFromSectionCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
