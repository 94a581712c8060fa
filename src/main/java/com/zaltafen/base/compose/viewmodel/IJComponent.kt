package com.zaltafen.base.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.CoroutineScope

/**
 * Component for IJ Compose screens. It collects the view model state using collectAsState and splits the UI into sub-composables.
 *
 * ```
 * [IjComponent](
 *  viewModel = myViewModel,
 *  onError = {error ->
 *      [IjToast]({type, subTitle})
 *  },
 *  content = {state ->
 *      when(state){
 *          SuccessState.Success ->
 *              [Box]([Layout]){
 *                  [IJCompoundButton](...)
 *                  [IJCompoundOutlinedButton](...)
 *                  [IJCompoundButton](...)
 *              }
 *          else -> [noOp]
 *      }
 *  }
 * )
 *
 * ```
 *
 * @param viewModel: [BaseViewModel]
 * @param loading: Placeholder for Loading state composable.
 * @param onError: Placeholder for Error state composable. May use a [IjToast]
 * @param placeholder: Placeholder for Empty/NonRequested state composable
 * @param onSideEffect: [BaseViewModel.sideEffect] subscription.
 * @param content: [BaseViewModel.state] Success data. Your [SUCCESS] type projected into a composable
 * */
@Composable
fun <ERROR : Any?, SUCCESS : Any?, SIDE_EFFECT : Any?> IJComponent(
    viewModel: BaseViewModel<ERROR, SUCCESS, SIDE_EFFECT>,
    onSideEffect: CoroutineScope.(SIDE_EFFECT) -> Unit,
    loading: @Composable () -> Unit = { },
    onError: @Composable (ERROR) -> Unit = { },
    placeholder: @Composable () -> Unit = { },
    empty: @Composable () -> Unit = {},
    content: @Composable (SUCCESS) -> Unit
) {

    // Keyed on the view model, so onInit runs once per instance and runs again only if a different
    // view model is passed, not on every recomposition.
    LaunchedEffect(key1 = viewModel) {
        viewModel.onInit()
    }

    // Collected in its own effect because collect suspends for as long as the flow is active;
    // placed after onInit in the same effect it would never return, and placed before it onInit
    // would never run.
    LaunchedEffect(key1 = viewModel) {
        viewModel.sideEffect.collect { onSideEffect(it) }
    }

    // Reading the collected value here recomposes this component on each state emission, and
    // UiStateHandler picks which slot composable to show.
    UiStateHandler(
        state = viewModel.state.collectAsState().value,
        loading = loading,
        onError = onError,
        placeholder = placeholder,
        empty = empty,
        content = content,
    )
}
