/*
 * One-time effects: a bare removal signal, or a request that carries the Suggestion to open.
 */
package com.zaltafen.suggestions.ui

import com.zaltafen.suggestions.domain.Suggestion

sealed interface CvSuggestionsSideEffect {
    data object SuggestionRemoved : CvSuggestionsSideEffect
    data class OpenSuggestion(val suggestion : Suggestion) : CvSuggestionsSideEffect

}
