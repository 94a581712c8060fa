/*
 * Wraps the view model's updateCvDate call as a no-argument function value.
 */
package com.zaltafen.cv.ui

class CvDateUpdateCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.updateCvDate()
    }
}
