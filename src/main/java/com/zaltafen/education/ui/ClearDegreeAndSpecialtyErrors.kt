/*
 * Reducer that empties the degree and specialty error sets of a Content state and returns any
 * other state unchanged.
 */
package com.zaltafen.education.ui

class ClearDegreeAndSpecialtyErrors : Function1<Any, Any> {

    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(
                formErrors = state.formErrors.copy(
                    degreeErrors = emptySet(),
                    specialtyErrors = emptySet()
                )
            )
            else -> state
        }
}
