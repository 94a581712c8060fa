/*
 * Builds a notification handler that runs with a CoroutineScope receiver and routes each alert
 * notification by kind. An automatic alert creation goes to a bottom sheet. A snackbar is shown in
 * a launched coroutine, and its result decides whether the action callback runs.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.listing.automatic.automaticAlertBottomSheet
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun notificationAlertSideEffect(
    snackbarState: IJSnackbarHostState,
    bottomSheetState: IjBottomSheetState,
    onDiscardAlert: (AlertSearchId) -> Unit,
    onHideBottomSheet: () -> Unit,
    onNotificationAction: (AlertSideEffect.Notification.Action) -> Unit,
): CoroutineScope.(AlertSideEffect.Notification) -> Unit = { notification ->
    when (notification) {
        is AlertSideEffect.Notification.Success.AutomaticAlertCreated -> {
            // A new bottom-sheet handler is built for each notification and run with this scope as
            // its receiver.
            val notificationAlert = automaticAlertBottomSheet(
                bottomSheetState,
                onDiscardAlert,
                onHideBottomSheet,
            )
            notificationAlert(this, notification)
        }

        is AlertSideEffect.Notification.Snackbar -> launch {
            // The action label is passed only when an action exists, so a snackbar without an
            // action gets no button.
            val actionText = notification.actionLabel.takeIf { notification.action != null }
            val snackbarResult = snackbarState.showSnackbar(
                notification.message,
                actionLabel = actionText,
                type = notification.type,
            )

            // The callback runs only when an action exists and the user pressed it; any other
            // result is ignored.
            if (notification.action != null &&
                snackbarResult == IJSnackbarResult.ActionPerformed
            ) {
                onNotificationAction(notification.action)
            }
        }
    }
}
