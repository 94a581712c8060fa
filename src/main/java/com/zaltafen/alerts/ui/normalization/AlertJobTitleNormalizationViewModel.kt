/*
 * Turns a job listing's title into an alert, first loading matching title suggestions in onInit.
 * When the load finishes, the number of suggestions decides whether the alert is created at once
 * or a selection list is shown. A title picked from that list goes through the same createAlert
 * path. createAlert emits a CreatingAlert state that holds a mutable flag, emits a Search.Updated
 * side effect, and clears the flag after a delay. Dismissing emits AlertCreated and then Dismiss,
 * in that order.
 */
package com.zaltafen.alerts.ui.normalization

import androidx.compose.runtime.mutableStateOf

import com.zaltafen.alerts.domain.ObtainAlertNormalizationParamsUseCase
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.base.utils.extensions.delay

internal class AlertJobTitleNormalizationViewModel(
    private val params: CreateAlertByJobListingParams,
    private val obtainAlertNormalizationParamsUseCase: ObtainAlertNormalizationParamsUseCase,
    private val alertNormalizationViewMapper: AlertNormalizationViewMapper,
) : BaseViewModel<Unit, AlertNormalizationState, AlertNormalizationSideEffect>() {

    override fun onInit() {
        launch {
            obtainAlertNormalizationParamsUseCase
                .obtainParams(params.jobTitle)
                .fold({
                    emitError(Unit)
                }, { alertNormalizationParams ->
                    onAlertNormalizationLoaded(alertNormalizationParams)
                })
        }
    }

    /**
     * Zero suggestions keep the original params and pass notify as false. One suggestion takes its
     * title and ids. For example, eight suggestions show a Selection with only the first five.
     */
    private suspend fun onAlertNormalizationLoaded(jobTitles: List<AutocompleteSuggestion>) {
        when {
            jobTitles.isEmpty() -> createAlert(params, false)
            jobTitles.size == 1 ->
                createAlert(
                    params = params.copy(
                        jobTitle = jobTitles.first().jobTitle,
                        jobTitleIds = jobTitles.first().ids,
                    ),
                )
            else -> emitSuccess(AlertNormalizationState.Selection(
                alertTitle = alertNormalizationViewMapper.mapTitle(params),
                jobTitles = jobTitles.take(5),
            ))
        }
    }

    fun onJobTitleSelected(jobTitle: AutocompleteSuggestion) {
        launch {
            createAlert(params.copy(
                jobTitle = jobTitle.jobTitle,
                jobTitleIds = jobTitle.ids,
            ))
        }
    }

    private suspend fun createAlert(
        params: CreateAlertByJobListingParams,
        notify: Boolean = true
    ) {
        // The same state object is placed in the emitted CreatingAlert, so setting it false later
        // updates the shown state without emitting a new one.
        val indeterminate = mutableStateOf(true)
        emitSuccess(
            AlertNormalizationState.CreatingAlert(
                alertTitle = alertNormalizationViewMapper.mapTitle(params),
                indeterminate = indeterminate,
            )
        )
        emitSideEffect(AlertNormalizationSideEffect.Search.Updated(params))
        delay(1000)
        indeterminate.value = false
    }

    fun onAlertsConfigRequested() {
        TODO("Not yet implemented")
    }

    fun onDismissRequested() {
        emitSideEffect(AlertNormalizationSideEffect.AlertCreated)
        emitSideEffect(AlertNormalizationSideEffect.Dismiss)
    }
}
