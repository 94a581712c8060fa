/*
 * Reducer that stores the given available course on a Content state and, in the same copy, empties
 * its course error set, while other states pass through unchanged.
 */
package com.zaltafen.education.ui

import com.zaltafen.education.domain.usecase.AvailableCourse

class SetAvailableCourseUpdate(
    private val availableCourse: AvailableCourse
) : Function1<Any, Any> {

    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(
                availableCourse = availableCourse,
                formErrors = state.formErrors.copy(courseErrors = emptySet())
            )
            else -> state
        }
}
