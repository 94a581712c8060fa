/*
 * Turns onNavigateToAddSuggestion into a one-argument function that passes the chosen Suggestion
 * through unchanged.
 */
package com.zaltafen.cv.ui

import com.zaltafen.suggestions.domain.Suggestion

class CvAddSuggestionCallback(private val receiver: CvViewModel) : (Suggestion) -> Unit {
    override fun invoke(suggestion: Suggestion) {
        receiver.onNavigateToAddSuggestion(suggestion)
    }
}
