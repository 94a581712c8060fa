/*
 * Wraps onRetry as a no-argument function value for UI callbacks.
 */
package com.zaltafen.cv.ui

class CvRetryCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onRetry()
    }
}
