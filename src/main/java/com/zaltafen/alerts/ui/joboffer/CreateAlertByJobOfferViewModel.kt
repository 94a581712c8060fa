/*
 * Drives a job offer screen where a logged-in user can create or delete an alert built from the
 * offer's job title, normalized title ids and province. `AlertState` goes from `Loading` on init
 * to `Loaded` with an `AlertCheck` after `checkAlertStatus`. Create and delete requests then
 * switch that check between `Exists` and `NotExists` and emit notification side effects when they
 * fail. Logged-out users, and users arriving through the `IjPush` referer, get neither the
 * `Loading` state nor a status check. Coming back from alert settings with `Success` runs the
 * check again.
 */
package com.zaltafen.alerts.ui.joboffer

import com.zaltafen.alerts.domain.CheckAlertCreationStatusUseCase
import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.DeleteAlertUseCase
import com.zaltafen.alerts.domain.events.AlertCreated
import com.zaltafen.alerts.domain.events.AlertDeleted
import com.zaltafen.alerts.domain.events.AlertKeywordType
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.alerts.domain.model.AlertCheck
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.ui.navigation.AlertsResponse
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.referrer.OfferReferer
import com.zaltafen.base.session.Session
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter

class CreateAlertByJobOfferViewModel(
    val params: CreateAlertByJobOfferParams,
    private val session: Session,
    private val checkAlertCreationStatusUseCase: CheckAlertCreationStatusUseCase,
    private val createAlertUseCase: CreateAlertUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    private val eventTracker: EventTracker,
) : BaseViewModel<Unit, AlertState, CreateAlertByJobOfferSideEffect>() {

    override fun onInit() {
        launch {
            if (!session.isLoggedIn()) return@launch
            // The same two guards appear in `checkAlertStatus`, so a screen that skips `Loading`
            // here also never gets a `Loaded` state from the check.
            if (params.referer is OfferReferer.IjPush) return@launch
            emitSuccess(AlertState.Loading)
        }
    }

    fun checkAlertStatus() {
        launch(noInternetAsSideEffect = true) {
            if (!session.isLoggedIn()) return@launch
            if (params.referer is OfferReferer.IjPush) return@launch

            // A `Left` result emits `Unit` as the error; a `Right` result wraps the returned
            // `AlertCheck` in `Loaded`.
            checkAlertCreationStatusUseCase
                .obtainChecks(mapParamsToCreateAlertParamsConfig())
                .onLeft {
                    emitError(Unit)
                }
                .onRight {
                    emitSuccess(AlertState.Loaded(it))
                }
        }
    }

    /**
     * Builds a configuration with one province filter. For example, a `provinceKey` of `"28"`
     * gives values `["28"]`, and a null key gives an empty values list through `listOfNotNull`.
     */
    private fun mapParamsToCreateAlertParamsConfig() =
        AlertConfiguration(
            jobTitle = params.jobTitle,
            jobTitleNormalizedIds = params.jobTitleNormalizedIds,
            filters = Filters(
                filters = listOf(
                    Filter(
                        type = FilterType.Province,
                        values = listOfNotNull(params.provinceKey)
                    )
                ),
                salary = null,
                sinceDate = SinceDateFilter.AllResults
            ),
            isEligibleForAutomaticAlertCreation = false,
            filterMode = AlertFilterMode.Partial
        )

    /**
     * Either failure path, a thrown error or a use case `Left`, ends in `Loaded(NotExists)`, so
     * the state again offers creation.
     */
    fun onCreateAlertRequest() {
        launch(
            onError = { _, _ ->
                emitSideEffect(CreateAlertByJobOfferSideEffect.Notification.GenericError)
                emitSuccess(AlertState.Loaded(AlertCheck.NotExists))
            }
        ) {
            createAlertUseCase
                .create(
                    params = CreateAlertParams.WithJobTitle(
                        jobTitle = params.jobTitle,
                        jobTitleNormalizedIds = params.jobTitleNormalizedIds,
                        province = params.provinceKey
                    )
                )
                .onLeft {
                    // Only `MaxLimitReached` gets its own notification; every other error shows
                    // the generic one.
                    if (it == AlertChecksError.MaxLimitReached) {
                        emitSideEffect(CreateAlertByJobOfferSideEffect.Notification.MaxAlertsError)
                    } else {
                        emitSideEffect(CreateAlertByJobOfferSideEffect.Notification.GenericError)
                    }
                    emitSuccess(AlertState.Loaded(AlertCheck.NotExists))
                }
                .onRight {
                    // The created alert's id is kept inside `Exists`, and `onDeleteAlertRequest`
                    // later passes it to the delete use case.
                    val searchId = it.alertId
                    trackAlertCreated()
                    emitSuccess(AlertState.Loaded(AlertCheck.Exists(searchId)))
                }
        }
    }

    private fun trackAlertCreated() {
        // The checks run in order, so an empty title gives `NO_KEYWORD` even when normalized ids
        // exist. A title of `"cook"` with no ids gives `WITH_KEYWORD`, and with ids gives
        // `WITH_KEYWORD_NORMALIZED`.
        val type = if (params.jobTitle.isEmpty()) {
            AlertKeywordType.NO_KEYWORD
        } else if (params.jobTitleNormalizedIds.isEmpty()) {
            AlertKeywordType.WITH_KEYWORD
        } else {
            AlertKeywordType.WITH_KEYWORD_NORMALIZED
        }
        eventTracker.track(AlertCreated(type, AlertOrigin.OFFER_DETAIL))
    }

    /**
     * On any failure the state is put back to the same `Exists` check, so the alert still shows as
     * existing.
     */
    fun onDeleteAlertRequest(alertCheck: AlertCheck.Exists) {
        launch(
            onError = { _, _ ->
                emitSideEffect(CreateAlertByJobOfferSideEffect.Notification.GenericError)
                emitSuccess(AlertState.Loaded(alertCheck))
            }
        ) {
            deleteAlertUseCase
                .deleteAlert(alertCheck.searchId)
                .onLeft {
                    emitSuccess(AlertState.Loaded(alertCheck))
                    // Rethrowing the `Left` value hands it to the `onError` block, which shows the
                    // generic error notification and emits the unchanged check again.
                    throw it
                }
                .onRight {
                    trackAlertDeleted()
                    emitSuccess(AlertState.Loaded(AlertCheck.NotExists))
                }
        }
    }

    private fun trackAlertDeleted() {
        eventTracker.track(AlertDeleted(AlertOrigin.OFFER_DETAIL))
    }

    fun onNavigateToAlertsRequest() {
        launch {
            // Only emits the navigation side effect; the outcome comes back through
            // `onNavigationResult`.
            emitSideEffect(CreateAlertByJobOfferSideEffect.NavigateAlertSettings)
        }
    }

    fun onNavigationResult(alertJobOfferNavigationResult: AlertJobOfferNavigationResult) {
        launch {
            when (alertJobOfferNavigationResult) {
                is AlertJobOfferNavigationResult.Alert -> when (alertJobOfferNavigationResult.response) {
                    // `Success` from the alerts flow reruns the full status check, guards
                    // included, so the state matches the alert as it now stands.
                    AlertsResponse.Success -> checkAlertStatus()
                    AlertsResponse.Cancel -> {} // no-op
                }
            }
        }
    }
}
