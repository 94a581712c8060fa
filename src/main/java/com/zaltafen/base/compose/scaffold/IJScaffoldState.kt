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
 * Groups the snackbar, dialog and bottom sheet states so they can be passed around as one value.
 *
 * In order to create a [IJScaffoldState] use the [rememberIJScaffoldState] factory
 */
data class IJScaffoldState(
    val ijSnackbarState: IJSnackbarHostState,
    val ijDialogState: IjDialogState,
    val ijBottomSheetState: IjBottomSheetState
) {
    /** The state for the IJSnackbarHost */
    val snackbarHostState: IJSnackbarHostState get() = ijSnackbarState

    /** The dialog state manager */
    val dialogState: IjDialogState get() = ijDialogState

    /** The sheet state manager */
    val bottomSheetState: IjBottomSheetState get() = ijBottomSheetState
}

/**
 * Creates a new [IJScaffoldState]
 *
 * @param snackbarHostState The state for the IJSnackbarHost
 * @param dialogState The dialog state manager
 * @param bottomSheetState The sheet state manager, also accepted as [ijBottomSheetState]
 */
@Composable
fun rememberIJScaffoldState(
    snackbarHostState: IJSnackbarHostState = rememberIJSnackbarHostState(),
    dialogState: IjDialogState = rememberIJDialogState(),
    bottomSheetState: IjBottomSheetState = rememberIjBottomSheetState(),
    ijBottomSheetState: IjBottomSheetState = bottomSheetState,
): IJScaffoldState = remember(snackbarHostState, dialogState, ijBottomSheetState) {
    /**
     * The three states are the remember keys, so passing a different instance of any of them
     * builds a new scaffold state, while recompositions with the same instances return the cached
     * one.
     */
    IJScaffoldState(
        ijSnackbarState = snackbarHostState,
        ijDialogState = dialogState,
        ijBottomSheetState = ijBottomSheetState,
    )
}
