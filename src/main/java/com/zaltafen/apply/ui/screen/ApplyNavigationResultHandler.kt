/*
 * Passes each navigation result to the view model; handle suspends, so call it from a coroutine.
 */
package com.zaltafen.apply.ui.screen

internal class ApplyNavigationResultHandler(
    private val viewModel: ApplyViewModel
) {
    suspend fun handle(result: ApplyNavigationResult) {
        viewModel.onNavigationResult(result)
    }
}
