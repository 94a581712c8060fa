package com.zaltafen.consents.ui.boarding

/**
 * Sealed, so a when over these effects must handle all four.
 */
sealed interface ConsentsSideEffect {
    data object Close : ConsentsSideEffect
    data object NavigateToSettings : ConsentsSideEffect
    data class OpenMoreInfo(val url: String) : ConsentsSideEffect
    data class ShowScopesNotice(val text: String) : ConsentsSideEffect
}
