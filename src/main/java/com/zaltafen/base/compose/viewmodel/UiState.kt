package com.zaltafen.base.compose.viewmodel

import androidx.compose.runtime.Composable

/**
 * The state a screen renders: nothing loaded yet, loaded content, or one of the errors.
 */
sealed interface UiState<out ERROR, out SUCCESS> {
    /**
     * The Nothing type arguments let Initial stand for any UiState, since both type parameters are
     * covariant.
     */
    data object Initial : UiState<Nothing, Nothing>

    data class Success<out SUCCESS>(val state: SUCCESS) : UiState<Nothing, SUCCESS>

    sealed interface Error<out ERROR> : UiState<ERROR, Nothing> {
        data object NetworkError : Error<Nothing>

        data object UnauthorizedError : Error<Nothing>

        data class CustomError<out ERROR>(val error: ERROR) : Error<ERROR>
    }
}

/**
 * Lets a value be wrapped in place, such as data.asSuccess().
 */
fun <SUCCESS> SUCCESS.asSuccess(): UiState<Nothing, SUCCESS> = UiState.Success(this)

/**
 * Without the JVM name this and the extension above would both compile to asSuccess(Object) in the
 * same class and clash.
 */
@JvmName("asSuccessOf")
fun <SUCCESS> asSuccess(state: SUCCESS): UiState<Nothing, SUCCESS> = UiState.Success(state)

/**
 * Shows the slot that matches the state: loading before any result, content on success,
 * onError for the screen's own error, placeholder on a network error, empty when not logged in.
 */
@Composable
fun <ERROR, SUCCESS> UiStateHandler(
    state: UiState<ERROR, SUCCESS>,
    loading: @Composable () -> Unit = {},
    onError: @Composable (ERROR) -> Unit = {},
    content: @Composable (SUCCESS) -> Unit = {},
    placeholder: @Composable () -> Unit = {},
    empty: @Composable () -> Unit = {},
) {
    // Exhaustive over the sealed states, so adding a state fails to compile until it is handled
    // here.
    when (state) {
        UiState.Initial -> loading()
        is UiState.Success -> content(state.state)
        is UiState.Error.CustomError -> onError(state.error)
        UiState.Error.NetworkError -> placeholder()
        // UnauthorizedError shows empty, not onError, so screens handle the logged-out case apart
        // from their own errors.
        UiState.Error.UnauthorizedError -> empty()
    }
}

/**
 * Shows onSuccess only once the state holds content, nothing otherwise.
 */
@Composable
fun <ERROR, SUCCESS> UiStateHandler(state: UiState<ERROR, SUCCESS>, onSuccess: @Composable (SUCCESS) -> Unit) {
    // Initial and every error show nothing.
    if (state is UiState.Success) onSuccess(state.state)
}

/**
 * Named differently so calls with uiState pick this overload; errors fall to the empty defaults
 * and show nothing.
 */
@Composable
fun <ERROR, SUCCESS> UiStateHandler(
    uiState: UiState<ERROR, SUCCESS>,
    renderLoading: @Composable () -> Unit = {},
    renderContent: @Composable (SUCCESS) -> Unit,
) = UiStateHandler(state = uiState, loading = renderLoading, content = renderContent)
