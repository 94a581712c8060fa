/*
 * Holds the edit-education screen's state: Loading, or Content carrying the form's options,
 * values, errors and flags.
 */
package com.zaltafen.education.ui

import com.zaltafen.education.domain.model.EditEducationFormData
import com.zaltafen.education.domain.model.EditEducationFormErrors
import com.zaltafen.education.domain.usecase.AvailableCourse

sealed class EditEducationState {
    data object Loading : EditEducationState()
    /**
     * Every field has a default, so Content() alone is an empty form with no educationId, saving
     * enabled and deletion not allowed.
     */
    data class Content(
        val educationId: Long? = null,
        val formItems: EditEducationFormItems = EditEducationFormItems(),
        val formData: EditEducationFormData = EditEducationFormData(),
        val formErrors: EditEducationFormErrors = EditEducationFormErrors(),
        val availableCourse: AvailableCourse? = null,
        val saveEnabled: Boolean = true,
        val canBeDeleted: Boolean = false
    ): EditEducationState()
}
