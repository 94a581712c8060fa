/*
 * Holds one focus requester for each of the four experience form fields, grouped so they can be
 * passed together.
 */
package com.zaltafen.signup.ui.experience

import androidx.compose.ui.focus.FocusRequester

data class EditSignUpExperienceFocusRequesters(
    val jobTitle: FocusRequester,
    val company: FocusRequester,
    val startingDate: FocusRequester,
    val endingDate: FocusRequester,
)
