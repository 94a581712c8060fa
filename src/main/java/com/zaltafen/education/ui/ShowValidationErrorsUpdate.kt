/*
 * Reducer that replaces a Content state's whole form error set with the errors carried by a
 * validation error.
 */
package com.zaltafen.education.ui

import com.zaltafen.education.domain.model.EditEducationError

class ShowValidationErrorsUpdate(
    private val error: EditEducationError
) : Function1<Any, Any> {

    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(
                formErrors = (error as EditEducationError.Validation).errors
            )
            else -> state
        }
}
