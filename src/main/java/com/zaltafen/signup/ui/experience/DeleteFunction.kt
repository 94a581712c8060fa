/*
 * Wraps viewModel.delete as a no-argument callback, relying on delete's default arguments.
 */
package com.zaltafen.signup.ui.experience

private class DeleteFunction(private val viewModel: EditSignUpExperienceViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.delete()
    }
}
