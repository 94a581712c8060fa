/*
 * Adapts edit navigation into a one-argument function value that hands the chosen experience item
 * straight to the view model.
 */
package com.zaltafen.signup.ui.experience.list

import com.zaltafen.signup.ui.experience.model.SignUpExperienceItem

class NavigateToEditExperienceAction(
    private val viewModel: SignUpExperienceListViewModel
) : (SignUpExperienceItem.SignUpExperience) -> Unit {
    override fun invoke(item: SignUpExperienceItem.SignUpExperience) {
        viewModel.navigateToEditExperience(item)
    }
}
