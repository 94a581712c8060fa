/*
 * Shows the user's saved job alerts and handles deleting them and validating the email address.
 * AlertsScreen links the view model to a screen scope and a scaffold state, sends view-model side
 * effects to dialogs and snackbars, and draws AlertsPage. AlertsPage picks its content from the
 * current AlertsState. Deleting an alert takes two steps: the page's delete click goes to the view
 * model, and the view model's delete request comes back as a side effect that opens a confirmation
 * dialog. Only a positive answer returns the alert to the view model.
 */
package com.zaltafen.alerts.ui.list

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import com.zaltafen.alerts.domain.events.JobAlertsSettingsViewed
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.R
import com.zaltafen.base.compose.components.dialog.DialogResult
import com.zaltafen.base.compose.components.dialog.IjDialogResource
import com.zaltafen.base.compose.components.loading.FullScreenLoading
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.scaffold.IJScaffold
import com.zaltafen.base.compose.scaffold.IJScaffoldState
import com.zaltafen.base.compose.scaffold.rememberIJScaffoldState
import com.zaltafen.base.compose.screen.IJScreen
import com.zaltafen.base.compose.screen.ScreenScope
import com.zaltafen.base.compose.screen.ScreenSideEffectHandler
import com.zaltafen.base.compose.screen.rememberScreenScope
import com.zaltafen.base.compose.viewmodel.UiState
import com.zaltafen.base.compose.viewmodel.UiStateHandler
import com.zaltafen.base.referrer.OfferReferer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AlertsScreen(
    alertsNavigationDelegate: AlertsNavigationDelegate,
    model: AlertsViewModel = koinViewModel(),
) {
    val alertsScreenScope: ScreenScope<Unit, AlertsState, AlertsSideEffect> = rememberScreenScope(
        viewModel = model
    )
    // The side-effect handler and AlertsPage share this one scaffold state, so dialogs and
    // snackbars open in the scaffold the page draws.
    val state: IJScaffoldState = rememberIJScaffoldState()

    IJScreen(
        screenScope = alertsScreenScope,
        screen = JobAlertsSettingsViewed()
    ) { uiState ->
        ScreenSideEffectHandler { sideEffect ->
            handleAlertsPageSideEffects(sideEffect, state) {
                // Confirmed deletions return to the view model here, not through onDeleteRequest,
                // which only starts the confirmation.
                model.onDeleteAlertRequestResult(alert = it)
            }
        }
        UiStateHandler(
            state = uiState,
            onSuccess = {
                LaunchedEffect(key1 = it) {
                    // Keyed on the success value, so checkEmail runs again only when that value
                    // changes, not on every recomposition.
                    model.checkEmail()
                }
            }
        )

        // Search-result navigation always tags the referer as SearchSaved.
        AlertsPage(
            state = uiState,
            ijScaffoldState = state,
            onLoginRequest = { model.onLoginRequest() },
            onDeleteRequest = { model.onDeleteRequest(alert = it) },
            onValidateEmail = { model.onValidateEmail() },
            onNavigateToSearch = { alertsNavigationDelegate.navigateToSearch() },
            onSearchResult = {
                alertsNavigationDelegate.navigateToSearchResult(
                    alertId = it,
                    referer = OfferReferer.SearchSaved)
            }
        )
    }

}

@Composable
internal fun AlertsPage(
    state: UiState<Unit, AlertsState>,
    ijScaffoldState: IJScaffoldState,
    onLoginRequest: () -> Unit,
    onDeleteRequest: (AlertItemState) -> Unit,
    onValidateEmail: () -> Unit,
    onNavigateToSearch: () -> Unit,
    onSearchResult: (AlertSearchId) -> Unit,
) {

    IJScaffold(
        scaffoldState = ijScaffoldState,
        topBar = { TopAppBar(title = { Text(text = stringResource(id = R.string.alerts_list_title)) }) }
    ) {
        // An unauthorized error shows the login prompt in place of the alert list.
        DefaultPageContent(
            uiState = state,
            unauthorizedError = { AlertsUserNotLogged(onLogin = onLoginRequest) }
        ) { alertsState ->
            when (alertsState) {
                // The when covers all three AlertsState cases, so a new state case must be added
                // here too.
                AlertsState.Loading -> FullScreenLoading()
                is AlertsState.Success -> AlertsPageContent(
                    state = alertsState,
                    onItemClick = { onSearchResult(it.searchId) },
                    onAlertDeleteClick = onDeleteRequest,
                    onSearch = onNavigateToSearch,
                    onValidateEmail = onValidateEmail,
                )

                AlertsState.Empty -> AlertsEmptyState(onSearch = onNavigateToSearch)
            }
        }
    }
}

/**
 * This is an extension on CoroutineScope so that each case launches its own coroutine. A waiting
 * dialog therefore does not block the snackbars.
 */
private fun CoroutineScope.handleAlertsPageSideEffects(
    sideEffect: AlertsSideEffect,
    ijScaffoldState: IJScaffoldState,
    onDeleteConfirm: (AlertItemState) -> Unit
) {
    when (sideEffect) {
        is AlertsSideEffect.DeleteAlertRequest -> launch {
            // showAlertDialog suspends until the user answers or dismisses the dialog.
            val result = ijScaffoldState.ijDialogState.showAlertDialog(
                title = IjDialogResource.AsString(sideEffect.title),
                message = null,
                negativeText = sideEffect.negativeButton?.let { IjDialogResource.AsString(it) },
                positiveText = IjDialogResource.AsString(sideEffect.positiveButton)
            )
            // Any result other than Positive, such as a negative click or a dismissal, leaves the
            // alert in place.
            if (result is DialogResult.Positive) onDeleteConfirm(sideEffect.alert)
        }

        AlertsSideEffect.DeleteAlertError -> launch {
            // Delete failures show one generic error message, whatever the cause.
            ijScaffoldState.ijSnackbarState.showSnackbar(
                messageId = R.string.alert_error_generic_message,
                type = IJSnackbarType.Error
            )
        }

        AlertsSideEffect.ValidateEmailSent -> launch {
            // The long duration gives the user more time to read the confirmation.
            ijScaffoldState.ijSnackbarState.showSnackbar(
                messageId = R.string.alerts_list_validate_email_confirmation,
                duration = SnackbarDuration.Long
            )
        }
    }
}
