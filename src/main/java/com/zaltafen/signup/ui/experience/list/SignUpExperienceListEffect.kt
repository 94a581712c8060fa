/*
 * One-shot events from the list logic: scroll to an item, move on with the cv code and flags, open
 * add or edit for a cv code, show one of two suggestion advertisements, or go back.
 */
package com.zaltafen.signup.ui.experience.list

import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem.SignUpExperience

sealed interface SignUpExperienceListEffect {

    data class ShowItem(val itemIndex: Int) : SignUpExperienceListEffect
    data class NavigateNext(val cvCode: String, val skipInterest: Boolean, val educationCount: Int) : SignUpExperienceListEffect
    data class NavigateToAdd(val cvCode: String) : SignUpExperienceListEffect
    data class NavigateToEdit(val cvCode: String, val experience: SignUpExperience) : SignUpExperienceListEffect
    data object ShowIncompleteSuggestionsAdvertisement : SignUpExperienceListEffect
    data object ShowSuggestionsAdvertisement: SignUpExperienceListEffect
    data object Back : SignUpExperienceListEffect
}
