/*
 * One-off events for the education list; IncompleteSuggestionsExist allows a null index.
 */
package com.zaltafen.signup.ui.education

sealed interface SignUpEducationListSideEffect {

    data object ShowSuggestionsAdvertisement : SignUpEducationListSideEffect

    data class IncompleteSuggestionsExist(val index: Int?) : SignUpEducationListSideEffect

    data object NavigateToNext : SignUpEducationListSideEffect
}
