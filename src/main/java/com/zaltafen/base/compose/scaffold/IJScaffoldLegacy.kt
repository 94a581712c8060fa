/*
 * Wraps the Material Scaffold so a screen gets top bar, bottom bar and floating action button
 * slots, plus its own snackbar and dialog hosts. The scaffold's own snackbar slot stays empty.
 * Instead, the screen content, an IJSnackbarHost and an IJDialogHost are stacked in one full-size
 * Box, so both hosts draw over the content. Callers can pass shared snackbar or dialog states to
 * show messages from elsewhere; otherwise each call site remembers fresh ones.
 */
package com.zaltafen.base.compose.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.zaltafen.base.compose.components.dialog.IjDialogState
import com.zaltafen.base.compose.components.dialog.IJDialogHost
import com.zaltafen.base.compose.components.dialog.rememberIJDialogState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHost
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState
import com.zaltafen.base.compose.theme.ZaltafenTheme

/**
 * The contentColor default is computed from backgroundColor with contentColorFor, so overriding
 * only backgroundColor also changes the default content color.
 */
@Deprecated("Don't use Scaffold with extras. It's just to keep the compatibility with old design")
@Composable
fun IJScaffoldLegacy(
    modifier: Modifier = Modifier,
    snackbarState: IJSnackbarHostState = rememberIJSnackbarHostState(),
    dialogState: IjDialogState = rememberIJDialogState(),
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    isFloatingActionButtonDocked: Boolean = false,
    backgroundColor: Color = ZaltafenTheme.colors.backgroundVariant,
    contentColor: Color = contentColorFor(backgroundColor),
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar,
        // Snackbars are drawn over the content below instead of in the scaffold's slot
        snackbarHost = {},
        floatingActionButton = floatingActionButton,
        floatingActionButtonPosition = floatingActionButtonPosition,
        isFloatingActionButtonDocked = isFloatingActionButtonDocked,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        content = { paddingValues ->
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // The content receives the scaffold's inner padding for the bars, but the Box does
                // not apply it, so the hosts below are laid out without those insets.
                content(paddingValues)
                // Box children are drawn in order, so the snackbar host sits above the content.
                IJSnackbarHost(hostState = snackbarState)
                // Composed last, so dialogs draw above both the content and any snackbar.
                IJDialogHost(hostState = dialogState)
            }
        }
    )
}
