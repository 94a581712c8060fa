/*
 * Keeps a list of FieldErrorEvent for each of four validated fields; an empty list means that
 * field has none.
 */
package com.zaltafen.signup.ui.experience

import com.zaltafen.base.form.event.FieldErrorEvent

data class EditSignUpExperienceFormErrors(
    val jobTitle: List<FieldErrorEvent> = emptyList(),
    val company: List<FieldErrorEvent> = emptyList(),
    val startingDate: List<FieldErrorEvent> = emptyList(),
    val endingDate: List<FieldErrorEvent> = emptyList()
)
