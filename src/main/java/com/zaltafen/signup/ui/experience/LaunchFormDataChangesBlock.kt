/*
 * Waits for the view model's first successful state, then, only in edit mode, focuses the field
 * holding an error.
 */
package com.zaltafen.signup.ui.experience

import kotlinx.coroutines.flow.first

internal class LaunchFormDataChangesBlock(
    private val viewModel: EditSignUpExperienceViewModel,
) {

    suspend fun run() {
        val state = with(viewModel) { state.filterSuccess().first() }
        if (viewModel.params is EditSignUpExperienceParams.Edit) viewModel.focusOnErrorField(state)
    }
}
