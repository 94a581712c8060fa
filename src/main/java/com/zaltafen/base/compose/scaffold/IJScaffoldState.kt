package com.zaltafen.base.compose.scaffold

import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.dialog.IjDialogState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState

/**
 * Groups the snackbar, dialog and bottom sheet states so they can be passed around as one value.
 */
data class IJScaffoldState(
    val ijSnackbarState: IJSnackbarHostState,
    val ijDialogState: IjDialogState,
    val ijBottomSheetState: IjBottomSheetState
)
