/*
 * Wraps a screen driven by a view model in the shared Compose layout. When it enters composition
 * it initialises the view model, connects side-effect handling, optional screen tracking and back
 * handling, then collects the view model's state. That one state value feeds both the top bar and
 * UiStateHandler. These sit inside IJScaffoldLegacy, nested in a bottom-sheet layout, with the
 * snackbar, dialog and bottom-sheet states shared through composition locals.
 */
package com.zaltafen.base.compose.viewmodel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.compose.components.bottomsheet.IJBottomSheetModalLayout
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.components.dialog.IJDialogState
import com.zaltafen.base.compose.components.dialog.LocalIjDialogState
import com.zaltafen.base.compose.components.dialog.rememberIJDialogState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.components.statepage.NetworkErrorStatePage
import com.zaltafen.base.compose.components.statepage.UserNotLoggedStatePage
import com.zaltafen.base.compose.scaffold.IJScaffoldLegacy
import com.zaltafen.base.compose.theme.ZaltafenTheme
import kotlinx.coroutines.CoroutineScope

/**
 * Hosts a screen driven by a [BaseViewModel]: initialises it, handles its side effects,
 * tracking and back navigation, and renders its [UiState] inside the shared scaffold.
 */
@Composable
fun <ERROR, SUCCESS, SIDE_EFFECT> IJScreen(
    modifier: Modifier = Modifier,
    ijSnackbarState: IJSnackbarHostState = rememberIJSnackbarHostState(),
    ijDialogState: IJDialogState = rememberIJDialogState(),
    ijBottomSheetState: IjBottomSheetState = rememberIjBottomSheetState(),
    viewModel: BaseViewModel<ERROR, SUCCESS, SIDE_EFFECT>,
    onSideEffect: (coroutineScope: CoroutineScope, sideEffect: SIDE_EFFECT) -> Unit,
    screen: Screen?,
    click: Click? = null,
    topBar: @Composable (UiState<ERROR, SUCCESS>) -> Unit = {},
    initialContent: @Composable () -> Unit = {},
    errorContent: @Composable (error: ERROR) -> Unit = {},
    unauthorizedErrorContent: @Composable () -> Unit = { UserNotLoggedStatePage(onLoginClick = viewModel::onLoginRequest) },
    networkErrorContent: @Composable () -> Unit = { NetworkErrorStatePage(onRetry = viewModel::onRetry) },
    backgroundColor: Color = ZaltafenTheme.colors.backgroundVariant,
    content: @Composable (success: SUCCESS) -> Unit
) {
    // Keyed on the view model, so onInit runs once each time this enters composition, and again
    // only if a different view model instance is passed, not on ordinary recomposition.
    LaunchedEffect(key1 = viewModel) { viewModel.onInit() }

    // The same snackbar state goes to the composition local and the scaffold below, so side-effect
    // handling and the content share one snackbar host.
    SideEffectHandler(viewModel, ijSnackbarState, onSideEffect)
    // Tracking is skipped entirely when screen is null.
    screen?.run { ScreenTracker(this) }
    ScreenBackHandler(click)

    // Reading through the delegate subscribes this composable to the state flow, so each new state
    // recomposes it and both topBar and UiStateHandler see the same snapshot.
    val state by viewModel.state.collectAsState()
    // Exposing the three states as locals lets nested content reach them without passing
    // parameters, and a caller passing its own instances shares them with this tree.
    CompositionLocalProvider(
        LocalIjSnackbarHostState provides ijSnackbarState,
        LocalIjDialogState provides ijDialogState,
        LocalIjBottomSheetState provides ijBottomSheetState
    ) {
        IJBottomSheetModalLayout(
            state = ijBottomSheetState
        ) {
            // UiStateHandler picks which of the content lambdas to show from the current state,
            // and the default unauthorized and network-error pages call back into the view model's
            // login and retry handlers.
            IJScaffoldLegacy(
                modifier = modifier,
                snackbarState = ijSnackbarState,
                dialogState = ijDialogState,
                topBar = { topBar(state) },
                backgroundColor = backgroundColor
            ) { _ ->
                UiStateHandler(
                    state,
                    initialContent,
                    errorContent,
                    content,
                    networkErrorContent,
                    unauthorizedErrorContent
                )
            }
        }
    }
}
