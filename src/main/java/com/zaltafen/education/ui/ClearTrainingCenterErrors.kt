/*
 * Reducer that empties only the training center error set of a Content state, while every other
 * state passes through unchanged.
 */
package com.zaltafen.education.ui

class ClearTrainingCenterErrors : Function1<Any, Any> {

    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(
                formErrors = state.formErrors.copy(
                    trainingCenterErrors = emptySet()
                )
            )
            else -> state
        }
}
