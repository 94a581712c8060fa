/*
 * Exposes viewModel.save as a no-argument callback forwarding every invocation.
 */
package com.zaltafen.signup.ui.experience

private class SaveFunction(private val viewModel: EditSignUpExperienceViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.save()
    }
}
