/*
 * Maps each UiState case to a composable slot for the matching page. It also runs the common
 * side-effect handler for the current screen scope, which it reads from LocalScreenScope.
 */
package com.zaltafen.base.compose.scaffold

import androidx.compose.runtime.Composable

import com.zaltafen.base.compose.components.statepage.NetworkErrorStatePage
import com.zaltafen.base.compose.screen.LocalScreenScope
import com.zaltafen.base.compose.viewmodel.CommonSideEffectHandler
import com.zaltafen.base.compose.viewmodel.UiState

class IJScaffoldScope {
    @Composable
    fun <ERROR, CONTENT> DefaultPageContent(
        uiState: UiState<ERROR, CONTENT>,
        initial: @Composable () -> Unit = {},
        customError: @Composable (ERROR) -> Unit = {},
        networkError: @Composable () -> Unit = { NetworkErrorStatePage(LocalScreenScope.current::onRetry) },
        unauthorizedError: @Composable () -> Unit = {},
        content: @Composable (CONTENT) -> Unit
    ) {
        // Needs a LocalScreenScope value from an enclosing screen.
        val screenScope = LocalScreenScope.current
        // Called before the when, so side effects are handled in every state.
        CommonSideEffectHandler(screenScope = screenScope)
        when (uiState) {
            UiState.Initial -> initial()
            is UiState.Success -> content(uiState.state)

            // By default this shows NetworkErrorStatePage with retry wired to the screen scope's
            // onRetry. The initial, unauthorized and custom-error slots draw nothing unless they
            // are given.
            UiState.Error.NetworkError -> networkError()
            UiState.Error.UnauthorizedError -> unauthorizedError()
            is UiState.Error.CustomError -> customError(uiState.error)
        }
    }
}
