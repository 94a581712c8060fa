/*
 * Experiences shown in the list, plus a flag that is true while an action runs.
 */
package com.zaltafen.signup.ui.experience.list

import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem.SignUpExperience

data class SignUpExperienceListState(
    val experiences: List<SignUpExperience> = emptyList(),
    val isProcessingAction: Boolean = false
)
