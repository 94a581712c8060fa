/*
 * Builds a whole screen around a BaseViewModel: it starts the view model, forwards its side
 * effects, tracks the screen when one is given, and collects the view model's state. The snackbar,
 * dialog and bottom sheet states are provided as composition locals and also passed directly to
 * the layout and scaffold, so nested composables and the scaffold share the same instances. The
 * top bar, floating action button and body all read the same collected UiState, and the body hands
 * it to UiStateHandler with one composable for each state branch.
 */
package com.zaltafen.base.compose.viewmodel

import androidx.compose.material.FabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.analytics.Screen
import com.zaltafen.base.compose.components.bottomsheet.IJBottomSheetModalLayout
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.components.dialog.IjDialogState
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

@Deprecated(
    "To use IJScreenLegacy override the property hasTopBarIntegration with true and have" + "an instance of screen and handle the actions for each state in the screen.",
)
/**
 * The default userNotLoggedContent and networkErrorContent lambdas can use viewModel only because
 * it comes earlier in the parameter list, and moving it after them would not compile.
 */
@Composable
fun <ERROR, SUCCESS, SIDE_EFFECT> IJScreenLegacy(
    modifier: Modifier = Modifier,
    state: IJSnackbarHostState = rememberIJSnackbarHostState(),
    bottomSheetState: IjBottomSheetState = rememberIjBottomSheetState(),
    dialogState: IjDialogState = rememberIJDialogState(),
    floatingActionButton: @Composable (UiState<ERROR, SUCCESS>) -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    viewModel: BaseViewModel<ERROR, SUCCESS, SIDE_EFFECT>,
    onSideEffect: CoroutineScope.(SIDE_EFFECT) -> Unit,
    screen: Screen?,
    click: Click? = null,
    topBar: @Composable (UiState<ERROR, SUCCESS>) -> Unit = {},
    loadingContent: @Composable () -> Unit = {},
    errorContent: @Composable (error: ERROR) -> Unit = {},
    userNotLoggedContent: @Composable () -> Unit = {
        UserNotLoggedStatePage(onLoginClick = viewModel::onLoginRequest)
    },
    networkErrorContent: @Composable () -> Unit = {
        NetworkErrorStatePage(viewModel::onRetry)
    },
    backgroundColor: Color = ZaltafenTheme.colors.backgroundVariant,
    content: @Composable (SUCCESS) -> Unit,
) {
    // Keyed on viewModel, onInit runs on first composition and again only when a different view
    // model instance is passed, not on every recomposition.
    LaunchedEffect(viewModel) { viewModel.onInit() }

    // onSideEffect needs a CoroutineScope receiver, so it is called from a lambda that
    // SideEffectHandler invokes with that receiver.
    SideEffectHandler(viewModel, state) { onSideEffect(it) }

    // A null screen skips ScreenTracker entirely.
    if (screen != null) ScreenTracker(screen)

    ScreenBackHandler(click)

    // Reading uiState.value inside the slot lambdas below, rather than here, moves each state read
    // into the scope of the lambda that uses it.
    val uiState: State<UiState<ERROR, SUCCESS>> = viewModel.state.collectAsState()

    CompositionLocalProvider(
        LocalIjSnackbarHostState provides state,
        LocalIjDialogState provides dialogState,
        LocalIjBottomSheetState provides bottomSheetState,
    ) {
        // The bottom sheet layout wraps the scaffold, so the sheet it shows sits over the whole
        // screen.
        IJBottomSheetModalLayout(state = bottomSheetState) {
            // The floatingActionButton and topBar lambdas pass the current UiState into the
            // caller's slots on each recomposition.
            IJScaffoldLegacy(
                modifier = modifier,
                snackbarState = state,
                dialogState = dialogState,
                floatingActionButton = { floatingActionButton(uiState.value) },
                floatingActionButtonPosition = floatingActionButtonPosition,
                backgroundColor = backgroundColor,
                topBar = { topBar(uiState.value) },
            ) { paddingValues ->
                UiStateHandler(
                    state = uiState.value,
                    loading = loadingContent,
                    onError = errorContent,
                    content = content,
                    placeholder = networkErrorContent,
                    empty = userNotLoggedContent,
                )
            }
        }
    }
}
