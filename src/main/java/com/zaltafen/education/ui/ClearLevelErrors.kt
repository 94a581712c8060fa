/*
 * Reducer that empties only the level error set of a Content state, while every other state passes
 * through unchanged.
 */
package com.zaltafen.education.ui

class ClearLevelErrors : Function1<Any, Any> {

    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(
                formErrors = state.formErrors.copy(
                    levelErrors = emptySet()
                )
            )
            else -> state
        }
}
