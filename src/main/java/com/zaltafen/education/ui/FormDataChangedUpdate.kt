/*
 * Reducer that replaces a Content state's form data with the given snapshot, while the form errors
 * stay as they are.
 */
package com.zaltafen.education.ui

import com.zaltafen.education.domain.model.EditEducationFormData

class FormDataChangedUpdate(private val formData: EditEducationFormData) : Function1<Any, Any> {

    /**
     * For example, if the stored level differs from the snapshot's level, the specialty becomes
     * null even when the snapshot carries one.
     */
    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(
                formData = formData.copy(
                    // A changed level invalidates the previously chosen specialty
                    specialty = if (state.formData.level == formData.level) formData.specialty else null
                )
            )
            else -> state
        }
}
