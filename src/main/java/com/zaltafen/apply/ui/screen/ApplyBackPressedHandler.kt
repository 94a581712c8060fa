/*
 * Wraps ApplyViewModel.onBackPressed as a no-argument function value for back-press callbacks.
 */
package com.zaltafen.apply.ui.screen

internal class ApplyBackPressedHandler(
    private val viewModel: ApplyViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onBackPressed()
    }
}
