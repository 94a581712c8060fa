package com.zaltafen.base.compose.scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.bottomsheet.rememberIjBottomSheetState
import com.zaltafen.base.compose.components.dialog.IjDialogState
import com.zaltafen.base.compose.components.dialog.rememberIJDialogState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.rememberIJSnackbarHostState

/**
 * A state container for the scaffold
 *
 * In order to create a [IJScaffoldState] use the [rememberIJScaffoldState] factory
 *
 * @param snackbarHostState The state for the IJSnackbarHost
 * @param dialogState The dialog state manager
 * @param bottomSheetState The sheet state manager
 */
class IJScaffoldState(
    val snackbarHostState: IJSnackbarHostState,
    val dialogState: IjDialogState,
    val bottomSheetState: IjBottomSheetState,
)

/**
 * Creates a new [IJScaffoldState]
 *
 * @param snackbarHostState The state for the IJSnackbarHost
 * @param dialogState The dialog state manager
 * @param bottomSheetState The sheet state manager
 */
@Composable
fun rememberIJScaffoldState(
    snackbarHostState: IJSnackbarHostState = rememberIJSnackbarHostState(),
    dialogState: IjDialogState = rememberIJDialogState(),
    bottomSheetState: IjBottomSheetState = rememberIjBottomSheetState(),
): IJScaffoldState = remember(snackbarHostState, dialogState, bottomSheetState) {
    /**
     * The three states are the remember keys, so passing a different instance of any of them
     * builds a new scaffold state, while recompositions with the same instances return the cached
     * one.
     */
    IJScaffoldState(
        snackbarHostState = snackbarHostState,
        dialogState = dialogState,
        bottomSheetState = bottomSheetState,
    )
}
