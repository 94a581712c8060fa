/*
 * Reducer that sets the saving flag of a Content state, while other states pass through unchanged.
 */
package com.zaltafen.education.ui

class MarkSavingUpdate : Function1<Any, Any> {

    override fun invoke(state: Any): Any =
        when (state) {
            is EditEducationState.Content -> state.copy(isSaving = true)
            else -> state
        }
}
