/*
 * Turns normalization side effects from the alert listing into UI actions: a job-title selection
 * opens a bottom sheet with normalization content, and a creation result shows a long snackbar
 * with its message. Each builder returns a lambda that takes a CoroutineScope plus the side
 * effect, and launches its UI work in that scope.
 */
package com.zaltafen.alerts.ui.listing

import androidx.compose.material.SnackbarDuration
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.alerts.ui.normalization.AlertJobTitleNormalizationBottomSheetContent
import com.zaltafen.base.compose.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The callbacks are only forwarded to the bottom sheet, where onNotifySearchParamsChanged becomes
 * onSearchUpdated.
 */
fun handleNormalizationSideEffect(
    snackbarState: IJSnackbarHostState,
    bottomSheetState: IjBottomSheetState,
    onNotifySearchParamsChanged: (CreateAlertByJobListingParams) -> Unit,
    onNormalizedAlertCreated: () -> Unit,
    onHideBottomSheet: () -> Unit
): (CoroutineScope, AlertSideEffect.Normalization) -> Unit = { scope, sideEffect ->
    when (sideEffect) {
        is AlertSideEffect.Normalization.SelectJobTitle -> jobTitleNormalizationBottomSheet(
            bottomSheetState, onNotifySearchParamsChanged, onNormalizedAlertCreated, onHideBottomSheet
        )(scope, sideEffect)
        is AlertSideEffect.Normalization.Created -> scope.launch {
            snackbarState.showSnackbar(
                message = sideEffect.message,
                duration = SnackbarDuration.Long
            )
        }
    }
}

/**
 * A new lambda is built for each SelectJobTitle, so each sheet is bound to that effect's own
 * params.
 */
private fun jobTitleNormalizationBottomSheet(
    bottomSheetState: IjBottomSheetState,
    onSearchUpdated: (CreateAlertByJobListingParams) -> Unit,
    onAlertCreated: () -> Unit,
    onHideBottomSheet: () -> Unit
): (CoroutineScope, AlertSideEffect.Normalization.SelectJobTitle) -> Unit = { scope, sideEffect ->
    scope.launch {
        bottomSheetState.show {
            // onHideBottomSheet is passed by position as the second argument, so reordering the
            // parameters would change its meaning.
            AlertJobTitleNormalizationBottomSheetContent(
                sideEffect.params,
                onHideBottomSheet,
                onSearchUpdated = onSearchUpdated,
                onAlertCreated = onAlertCreated,
            )
        }
    }
}
