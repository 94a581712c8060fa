/*
 * Drives the saved-search alerts screen. It loads alerts through GetSearchAlertsUseCase, maps them
 * with AlertsStateMapper and emits either an Empty or a Success state. The mapped list and the
 * chosen banner are kept in fields, so every reload reuses the latest banner, and a delete can
 * show the current list while work runs. Deleting is a two-step flow: onDeleteRequest emits a side
 * effect built by the mapper, then onDeleteAlertRequestResult tracks the event, deletes the alert
 * and reloads. checkEmail and onValidateEmail handle the email-validation banner.
 */
package com.zaltafen.alerts.ui.list

import com.zaltafen.alerts.domain.DeleteAlertUseCase
import com.zaltafen.alerts.domain.GetSearchAlertsUseCase
import com.zaltafen.alerts.domain.events.AlertDeleted
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.emailvalidation.domain.SendEmailValidationUseCase
import com.zaltafen.emailvalidation.domain.ShouldValidateEmailUseCase

@Suppress("TooManyFunctions")
class AlertsViewModel(
    private val getSearchAlertsUseCase: GetSearchAlertsUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    private val shouldValidateEmailUseCase: ShouldValidateEmailUseCase,
    private val sendEmailValidationUseCase: SendEmailValidationUseCase,
    private val mapper: AlertsStateMapper,
    private val eventTracker: EventTracker
) : BaseViewModel<Unit, AlertsState, AlertsSideEffect>() {

    /**
     * The last mapped list. It stays empty until the first load, and a delete result that arrives
     * while it is empty does nothing.
     */
    private var viewModels: List<AlertItemState> = emptyList()
    private var isAnyAlertRemoved = false
    /**
     * Starts as Search and only checkEmail changes it; loadAlerts reads it, so a reload keeps the
     * current banner.
     */
    private var validateBanner: AlertsBanner = AlertsBanner.Search

    override fun onInit() {
        launch {
            loadAlerts()
        }
    }

    override fun onRetry() {
        launch {
            loadAlerts()
        }
    }

    /**
     * Rebuilds the whole state. The mapper is asked for a title only when there is at least one
     * alert.
     */
    private suspend fun loadAlerts() {
        val list = getSearchAlertsUseCase.getAlerts()
        viewModels = mapper.map(list)
        if (viewModels.isEmpty()) {
            emitSuccess(AlertsState.Empty)
        } else {
            val title = mapper.mapTitle(viewModels)
            emitSuccess(AlertsState.Success(title, validateBanner, viewModels, false))
        }
    }

    fun checkEmail() {
        launch {
            // Only a true answer on the second fold branch picks ValidateEmail; false and the
            // first branch both fall back to Search.
            validateBanner = shouldValidateEmailUseCase.shouldValidate()
                .fold({ AlertsBanner.Search }, { if (it) AlertsBanner.ValidateEmail else AlertsBanner.Search })
            // Empty and Loading have no banner, so only a Success state is changed.
            updateIfSuccess { state ->
                when (state) {
                    AlertsState.Empty, AlertsState.Loading -> state
                    is AlertsState.Success -> state.copy(banner = validateBanner)
                }
            }
        }
    }

    fun onDeleteRequest(alert: AlertItemState) {
        launch {
            emitSideEffect(mapper.mapDeleteRequest(alert))
        }
    }

    fun onDeleteAlertRequestResult(alert: AlertItemState) {
        launch(
            true,
            onFinally = { updateIfSuccess { if (it is AlertsState.Success) it.copy(isPartialLoading = false) else it } }
        ) {
            if (viewModels.isEmpty()) return@launch
            eventTracker.track(AlertDeleted(AlertOrigin.SEARCH_MANUAL))
            // Shows the current list with partial loading on before the delete call; onFinally
            // turns the flag off again.
            updateIfSuccess { state ->
                when (state) {
                    AlertsState.Empty, AlertsState.Loading -> state
                    is AlertsState.Success -> state.copy(alerts = viewModels, isPartialLoading = true)
                }
            }
            deleteAlertUseCase.deleteAlert(alert.searchId).fold(
                { emitSideEffect(AlertsSideEffect.DeleteAlertError) }, { isAnyAlertRemoved = true }
            )
            // Reloads whether the delete failed or not, so the list reflects the stored alerts.
            loadAlerts()
        }
    }

    fun onValidateEmail() {
        launch {
            // A failed send is rethrown inside the launched block; only a successful send emits
            // ValidateEmailSent.
            sendEmailValidationUseCase.sendEmail().fold({ error ->
                throw error
            }, {
                emitSideEffect(AlertsSideEffect.ValidateEmailSent)
            })
        }
    }

}
