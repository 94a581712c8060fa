/*
 * Lists the outcomes the edit-experience screen can be told about: exit, confirmations, a finished
 * update, and save, delete or description-generation errors. Because it is sealed, a when over it
 * can cover every case without an else.
 */
package com.zaltafen.experience.ui

import com.zaltafen.experiencereview.ExperienceAlertNotification

sealed interface EditExperienceSideEffect {
    object Exit : EditExperienceSideEffect
    /**
     * The alert notification is nullable, so an update can carry no alert.
     */
    data class Updated(
        val experienceId: String,
        val needsReview: Boolean,
        val company: String,
        val alertNotification: ExperienceAlertNotification?
    ) : EditExperienceSideEffect
    data class DeleteConfirmation(val jobTitle: String) : EditExperienceSideEffect
    object SaveError : EditExperienceSideEffect
    object DeleteError : EditExperienceSideEffect
    object ExitConfirmation : EditExperienceSideEffect

    object ShowGenerateDescriptionDialog : EditExperienceSideEffect

    object GenerateDescriptionError : EditExperienceSideEffect
}
