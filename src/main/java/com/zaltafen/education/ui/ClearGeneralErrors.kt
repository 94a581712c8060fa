/*
 * Reducer that empties only the general error set of a Content state, while every other state
 * passes through unchanged.
 */
package com.zaltafen.education.ui

class ClearGeneralErrors : Function1<Any, Any> {

    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(
                formErrors = state.formErrors.copy(
                    generalErrors = emptySet()
                )
            )
            else -> state
        }
}
