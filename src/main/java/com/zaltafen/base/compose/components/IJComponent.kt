/*
 * Connects a BaseViewModel to Compose by calling onInit, forwarding side effects to onSideEffect
 * and handing the current state with the slot lambdas to UiStateHandler. Both effects are keyed on
 * the view model, so they run once per instance and restart if a different view model is passed.
 */
package com.zaltafen.base.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import kotlinx.coroutines.CoroutineScope

/**
 * Base component for View that contains the state logic and displays proper content.
 */
@Composable
public fun <ERROR : Any, SUCCESS : Any, SIDE_EFFECT : Any> IJComponent(
    viewModel: BaseViewModel<ERROR, SUCCESS, SIDE_EFFECT>,
    onSideEffect: CoroutineScope.(SIDE_EFFECT) -> Unit,
    loading: @Composable () -> Unit = { DefaultLoadingState() },
    error: @Composable (ERROR) -> Unit = { DefaultErrorState() },
    empty: @Composable () -> Unit = { DefaultEmptyState() },
    placeholder: @Composable () -> Unit = { DefaultPlaceholderState() },
    content: @Composable (content: SUCCESS) -> Unit,
) {
    LaunchedEffect(viewModel) {
        viewModel.onInit()
    }

    // This is a separate effect so that collecting does not wait for onInit. It suspends for as
    // long as the composition is active, and onSideEffect runs with this effect's coroutine scope
    // as its receiver.
    LaunchedEffect(viewModel) {
        viewModel.sideEffect.collect {
            onSideEffect(it)
        }
    }

    // Each new value emitted by the view model's state causes recomposition.
    val state by viewModel.state.collectAsState()

    // The arguments are positional. Placeholder and empty have the same type, so swapping them
    // would still compile.
    UiStateHandler(
        state,
        loading,
        error,
        content,
        placeholder,
        empty,
    )
}
