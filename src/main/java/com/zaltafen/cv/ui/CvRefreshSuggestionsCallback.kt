package com.zaltafen.cv.ui

/**
 * Wraps refreshSuggestions as a no-argument function value for UI callbacks.
 */
class CvRefreshSuggestionsCallback(private val receiver: CvViewModel) : () -> Unit {
    override fun invoke() {
        receiver.refreshSuggestions()
    }
}
