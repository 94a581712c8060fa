/*
 * Wraps onLoginRequest as a no-argument function value for UI callbacks.
 */
package com.zaltafen.cv.ui

class CvLoginRequestCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onLoginRequest()
    }
}
