/*
 * Lets ApplyViewModel be passed as an (ApplyAction) -> Unit, forwarding each action to onAction.
 */
package com.zaltafen.apply.ui.screen

internal class ApplyActionDispatcher(
    private val viewModel: ApplyViewModel
) : (ApplyAction) -> Unit {
    override fun invoke(action: ApplyAction) {
        viewModel.onAction(action)
    }
}
