/*
 * Wraps onNavigateToEditOtherData as a no-argument function value for UI callbacks.
 */
package com.zaltafen.cv.ui

class CvEditOtherDataCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.onNavigateToEditOtherData()
    }
}
