/*
 * Builds the handler for the automatic-alert-created side effect. The handler launches a coroutine
 * that shows the automatic alert content in the given bottom sheet, filled with the event's job
 * title and province.
 */
package com.zaltafen.alerts.ui.listing.automatic

import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.listing.AlertSideEffect.Notification.Success.AutomaticAlertCreated
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The returned lambda extends CoroutineScope, so it must be invoked within a scope, and each
 * invocation launches its own coroutine.
 */
fun automaticAlertBottomSheet(
    bottomSheetState: IjBottomSheetState,
    onDiscardAlert: (AlertSearchId) -> Unit,
    onHideBottomSheet: () -> Unit
): CoroutineScope.(AutomaticAlertCreated) -> Unit = { sideEffect ->
    launch {
        bottomSheetState.show {
            AutomaticAlertContent(
                jobTitle = sideEffect.jobTitle,
                province = sideEffect.province,
                onDismissRequested = onHideBottomSheet,
                onDiscardAlert = {
                    onDiscardAlert(sideEffect.alertId)
                }
            )
        }
    }
}
