/*
 * Sets the deleting flag on a Content state through copy; any other state is returned as it is.
 */
package com.zaltafen.education.ui

class EditEducationDeleteStartedUpdate : (EditEducationState) -> EditEducationState {

    override fun invoke(state: EditEducationState): EditEducationState {
        if (state !is EditEducationState.Content) return state
        return state.copy(isDeleting = true)
    }
}
