/*
 * Turns the view model's no-experience click handler into a callable function value.
 */
package com.zaltafen.signup.ui.experience.list

class NoExperienceClickAction(
    private val viewModel: SignUpExperienceListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onNoExperienceClick()
    }
}
