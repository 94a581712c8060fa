/*
 * Adapts the view model's add-experience navigation into a plain no-argument function value.
 */
package com.zaltafen.signup.ui.experience.list

class NavigateToAddExperienceAction(
    private val viewModel: SignUpExperienceListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigateToAddExperience()
    }
}
