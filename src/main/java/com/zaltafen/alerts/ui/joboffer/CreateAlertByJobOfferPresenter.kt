/*
 * Drives an alert control on a job offer screen. It checks whether a saved alert matches the
 * offer's job title, normalized ids and province, lets the user create or delete that alert, and
 * reports each outcome to the view and the event tracker. currentAlertId is the shared state: an
 * Exists check or a successful creation sets it, and a NotExists check, a failed creation or a
 * successful deletion clears it. That id decides whether a create or delete request does anything.
 * onInit hides the control until a check result arrives, and onAlertsUpdated repeats the check
 * when alerts change elsewhere.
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
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobOfferLegacyParams
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter

internal class CreateAlertByJobOfferPresenter(
    view: View,
    private val params: CreateAlertByJobOfferLegacyParams,
    private val checkAlertCreationStatusUseCase: CheckAlertCreationStatusUseCase,
    private val createAlertUseCase: CreateAlertUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    private val eventTracker: EventTracker
) : BasePresenter<CreateAlertByJobOfferPresenter.View, CreateAlertByJobOfferLegacyParams>(view) {

    /**
     * Null means no alert is known for this offer. A non-null id is what onDeleteAlertRequest
     * deletes, and it stops a second creation.
     */
    private var currentAlertId: AlertSearchId? = null

    /**
     * If the check fails, the control stays hidden. If it succeeds, onAlertCheckObtained stores
     * the id and shows the control.
     */
    private suspend fun checkDetailAlert() {
        val configuration = mapParamsToCreateAlertParamsConfig()
        checkAlertCreationStatusUseCase.obtainChecks(configuration)
            .mapLeft {
                view?.hideAlert()
            }
            .mapRight { checkResult -> onAlertCheckObtained(checkResult) }
    }

    fun onInit() {
        launch {
            view?.hideAlert()
            checkDetailAlert()
        }
    }

    /**
     * Builds the check configuration with a single Province filter. listOfNotNull turns a null
     * province key into an empty values list instead of a list holding null. It uses partial
     * filter mode, all results by date and no salary filter, and automatic creation is turned off.
     */
    private fun mapParamsToCreateAlertParamsConfig(): AlertConfiguration {
        return AlertConfiguration(
            jobTitle = params.jobTitle,
            jobTitleNormalizedIds = params.jobTitleNormalizedIds,
            filters = Filters(
                filters = listOf(
                    Filter(
                        type = FilterType.Province,
                        values = listOfNotNull(params.province.key)
                    )
                ),
                salary = null,
                sinceDate = SinceDateFilter.AllResults
            ),
            isEligibleForAutomaticAlertCreation = false,
            filterMode = AlertFilterMode.Partial
        )
    }

    fun onCreateAlertRequest() {
        launch {
            if (currentAlertId != null) {
                return@launch // Alert already exists.
            }

            val alertParams = CreateAlertParams.WithJobTitle(
                jobTitle = params.jobTitle,
                jobTitleNormalizedIds = params.jobTitleNormalizedIds,
                province = params.province.key
            )

            // On failure the id is cleared and the view gets the max-limit error or a generic
            // error. The view is then set back to the not-exists state.
            createAlertUseCase.create(alertParams)
                .mapLeft { error ->
                    currentAlertId = null
                    when (error) {
                        AlertChecksError.MaxLimitReached -> {
                            view?.showMaxAlertsError()
                        }
                        else -> {
                            view?.showGenericError()
                        }
                    }
                    view?.showAlertNotExists()
                }
                .mapRight { result ->
                    val keywordType: AlertKeywordType = if(params.jobTitle.isEmpty()) {
                        AlertKeywordType.NO_KEYWORD
                    } else if(params.jobTitleNormalizedIds.isEmpty()) {
                        AlertKeywordType.WITH_KEYWORD
                    } else {
                        AlertKeywordType.WITH_KEYWORD_NORMALIZED
                    }
                    eventTracker.track(event = AlertCreated(keywordType, AlertOrigin.OFFER_DETAIL))

                    // Storing the returned id lets a later delete request target this alert and
                    // makes further create requests return early.
                    currentAlertId = result.alertId
                    view?.showAlertExists()
                    view?.notifyAlertCreated()
                }
        }
    }

    fun onDeleteAlertRequest() {
        launch {
            // With no known id, the delete request does nothing.
            val alertId = currentAlertId ?: return@launch
            deleteAlertUseCase.deleteAlert(alertId)
                .mapLeft { error ->
                    view?.showAlertExists()
                    throw error
                }
                .mapRight {
                    currentAlertId = null
                    eventTracker.track(event = AlertDeleted(AlertOrigin.OFFER_DETAIL))
                    view?.showAlertNotExists()
                }
        }
    }

    fun onManageAlertsClicked() {
        view?.navigateToAlerts()
    }

    /**
     * Unlike onInit, a failed check here shows the control in a disabled state instead of hiding
     * it.
     */
    fun onAlertsUpdated() {
        launch {
            val configuration = mapParamsToCreateAlertParamsConfig()
            checkAlertCreationStatusUseCase.obtainChecks(configuration)
                .mapLeft {
                    view?.showAlert()
                    view?.disableAlert()
                }
                .mapRight { checkResult -> onAlertCheckObtained(checkResult) }
        }
    }

    /**
     * Both outcomes end with showAlert, so any successful check makes the control visible.
     */
    private fun onAlertCheckObtained(check: AlertCheck) {
        when (check) {
            is AlertCheck.Exists -> {
                currentAlertId = check.searchId
                view?.showAlertExists()
            }
            AlertCheck.NotExists -> {
                currentAlertId = null
                view?.showAlertNotExists()
            }
        }
        view?.showAlert()
    }

    /**
     * showAlertExists and showAlertNotExists reflect whether an alert is known. showAlert,
     * hideAlert and disableAlert control whether the alert control is visible and usable.
     */
    interface View : BaseView {

        fun showAlertExists()

        fun showAlertNotExists()

        fun showGenericError()

        fun showMaxAlertsError()

        fun navigateToAlerts()

        fun hideAlert()

        fun showAlert()

        fun disableAlert()

        fun notifyAlertCreated()
    }
}
