package com.zaltafen.cv.ui

/**
 * Wraps handlePersonalDataExpandChanged and forwards the new expanded flag as given.
 */
class CvPersonalDataExpandCallback(private val receiver: CvViewModel) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        receiver.handlePersonalDataExpandChanged(expanded)
    }
}
