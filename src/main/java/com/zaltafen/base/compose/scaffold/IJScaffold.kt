/*
 * Wraps a Material Scaffold so that code inside it can reach one IJScaffoldState's snackbar,
 * dialog and bottom-sheet states through composition locals. The three states are provided first,
 * and the sheet layout, snackbar host and dialog host then read them back from those same locals.
 * The state parameters chain by default: ijScaffoldState falls back to scaffoldState, which falls
 * back to state, and only ijScaffoldState is read, so passing only scaffoldState = s makes all
 * three s.
 */
package com.zaltafen.base.compose.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zaltafen.base.compose.components.bottomsheet.IJBottomSheetModalLayout
import com.zaltafen.base.compose.components.bottomsheet.LocalIjBottomSheetState
import com.zaltafen.base.compose.components.dialog.IJDialogHost
import com.zaltafen.base.compose.components.dialog.LocalIjDialogState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHost
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * Hosts snackbars, dialogs and a modal bottom sheet, each driven by the matching field of state
 * (also accepted as scaffoldState or ijScaffoldState).
 */
@Composable
fun IJScaffold(
    modifier: Modifier = Modifier,
    state: IJScaffoldState = rememberIJScaffoldState(),
    scaffoldState: IJScaffoldState = state,
    ijScaffoldState: IJScaffoldState = scaffoldState,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    backgroundColor: Color = ZaltafenTheme.colors.backgroundVariant,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable IJScaffoldScope.() -> Unit
) {
    // remember keeps one IJScaffoldScope for this call site across recompositions, so content gets
    // the same receiver each time.
    val scope = remember { IJScaffoldScope() }

    // The locals are provided outside every host, so each LocalX.current read below returns the
    // field of ijScaffoldState.
    CompositionLocalProvider(
        LocalIjSnackbarHostState provides ijScaffoldState.ijSnackbarState,
        LocalIjDialogState provides ijScaffoldState.ijDialogState,
        LocalIjBottomSheetState provides ijScaffoldState.ijBottomSheetState,
    ) {
        // The sheet layout encloses the whole Scaffold, including bars and the floating action
        // button, not just the padded content.
        IJBottomSheetModalLayout(
            state = LocalIjBottomSheetState.current
        ) {
            // The paddingValues handed to the content lambda are applied to the Box, keeping
            // content and dialogs clear of the bars.
            Scaffold(
                modifier = modifier,
                topBar = topBar,
                bottomBar = bottomBar,
                snackbarHost = { IJSnackbarHost(hostState = LocalIjSnackbarHostState.current) },
                floatingActionButton = floatingActionButton,
                floatingActionButtonPosition = floatingActionButtonPosition,
                isFloatingActionButtonDocked = isFloatingActionButtonDocked,
                backgroundColor = backgroundColor,
                contentColor = contentColor,
            ) { paddingValues ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues)
                ) {
                    scope.content()
                    // Composed after content in the same Box, so the dialog host is drawn on top
                    // of it.
                    IJDialogHost(
                        hostState = LocalIjDialogState.current
                    )
                }
            }
        }
    }
}
