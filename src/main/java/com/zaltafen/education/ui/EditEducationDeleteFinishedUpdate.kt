/*
 * Clears the deleting flag on a Content state through copy; any other state is returned unchanged.
 */
package com.zaltafen.education.ui

class EditEducationDeleteFinishedUpdate : (EditEducationState) -> EditEducationState {

    override fun invoke(state: EditEducationState): EditEducationState {
        if (state !is EditEducationState.Content) return state
        return state.copy(isDeleting = false)
    }
}
