/*
 * Reducer that writes the given education id into the id of a Content state.
 */
package com.zaltafen.education.ui

class SetEducationIdUpdate(private val educationId: Long) : Function1<Any, Any> {

    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(id = educationId)
            else -> state
        }
}
