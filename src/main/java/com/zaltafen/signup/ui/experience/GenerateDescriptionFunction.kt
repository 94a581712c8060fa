/*
 * Exposes viewModel.generateDescription as a no-argument callback forwarding each call unchanged.
 */
package com.zaltafen.signup.ui.experience

private class GenerateDescriptionFunction(
    private val viewModel: EditSignUpExperienceViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.generateDescription()
    }
}
