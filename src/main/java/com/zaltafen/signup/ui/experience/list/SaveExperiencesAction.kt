/*
 * Turns the view model's save call into a no-argument callback.
 */
package com.zaltafen.signup.ui.experience.list

class SaveExperiencesAction(
    private val viewModel: SignUpExperienceListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.save()
    }
}
