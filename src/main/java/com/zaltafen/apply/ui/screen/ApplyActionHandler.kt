/*
 * When invoked as a function, hands each ApplyAction unchanged to the view model's onAction.
 */
package com.zaltafen.apply.ui.screen

internal class ApplyActionHandler(
    private val viewModel: ApplyViewModel
) : (ApplyAction) -> Unit {
    override fun invoke(action: ApplyAction) {
        viewModel.onAction(action)
    }
}
