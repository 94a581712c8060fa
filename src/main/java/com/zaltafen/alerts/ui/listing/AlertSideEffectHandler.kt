/*
 * Builds one dispatcher that sends each alert side effect to a navigation or notification handler,
 * built from the given callbacks and UI states. Both handlers share one hide action for the bottom
 * sheet. A new handler is built for every side effect and then called with the dispatcher's
 * receiver scope.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.components.bottomsheet.IjBottomSheetState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun handleSideEffects(
    scope: CoroutineScope,
    alertListingNavigationDelegate: AlertListingNavigationDelegate,
    snackbarState: IJSnackbarHostState,
    bottomSheetState: IjBottomSheetState,
    onNotificationAction: (AlertSideEffect.Notification.Action) -> Unit,
    onDiscardAlert: (AlertSearchId) -> Unit,
    onDismissJobTitles: () -> Unit,
    onJobTitleSelected: (AutocompleteSuggestion) -> Unit,
    onKeywordNormalizationUpdated: (jobTitle: String, ids: List<String>) -> Unit
): CoroutineScope.(AlertSideEffect) -> Unit {

    // Hiding is launched in the scope passed in here, not in the receiver scope of the returned
    // lambda, so it does not depend on which scope calls the dispatcher.
    val hide: () -> Unit = { scope.launch { bottomSheetState.hide() } }

    // The receiver scope of this lambda is passed as the first argument to each inner handler.
    return { sideEffect ->
        when (sideEffect) {
            is AlertSideEffect.Navigation -> handleNavigationSideEffect(
                alertListingNavigationDelegate,
                bottomSheetState,
                onDismissJobTitles,
                onJobTitleSelected,
                onKeywordNormalizationUpdated,
                hide
            )(this, sideEffect)
            is AlertSideEffect.Notification -> notificationAlertSideEffect(
                snackbarState,
                bottomSheetState, onDiscardAlert, hide, onNotificationAction
            )(this, sideEffect)
        }
    }
}
