/*
 * Presenter for a screen that offers normalized job titles before an alert is saved. onInit looks
 * up suggestions for the job title in params. If none come back, it creates the alert at once with
 * the title from params; otherwise it shows the options and waits for onNormalizedClickSelect.
 * Both paths go through createAlert, which stores its result in createAlertResult. The close,
 * cancel and auto-dismiss handlers later read that field to tell the view whether an alert exists,
 * and selectedJobTitle, once set, replaces the title and ids from params.
 */
package com.zaltafen.alerts.ui.normalization

import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.ObtainAlertNormalizationParamsUseCase
import com.zaltafen.alerts.domain.events.AlertCreated
import com.zaltafen.alerts.domain.events.AlertKeywordType
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.domain.model.CreateAlertResult
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.autocomplete.domain.model.AutocompleteSuggestion
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.domain.Either
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.FilterParamsMapper

class AlertKeywordNormalizationPresenter(
    view: View,
    private val params: CreateAlertByJobListingParams,
    private val obtainAlertNormalizationParamsUseCase: ObtainAlertNormalizationParamsUseCase,
    private val createAlertUseCase: CreateAlertUseCase,
    private val alertNormalizationViewMapper: AlertNormalizationViewMapper,
    private val eventTracker: EventTracker,
    private val filtersMapper: FilterParamsMapper,
) : BasePresenter<AlertKeywordNormalizationPresenter.View, CreateAlertByJobListingParams>(view) {
    /**
     * Stays null until createAlert runs; a null value, a Left or a missing alertId all count as no
     * alert in the dismissal handlers.
     */
    private var createAlertResult: Either<AlertChecksError, CreateAlertResult>? = null
    /**
     * Set only by onNormalizedClickSelect; when non-null, its jobTitle and ids override those in
     * params for both the request and the params passed back to the view.
     */
    private var selectedJobTitle: AutocompleteSuggestion? = null

    /**
     * onSuccess runs only for CreateAlertResult.Created, after hideLoading; the error and
     * AlreadyExisting branches never call hideLoading here.
     */
    private suspend fun createAlert(onSuccess: suspend () -> Unit) {
        val jobTitle = selectedJobTitle?.jobTitle ?: params.jobTitle
        val jobTitleIds = selectedJobTitle?.ids ?: params.jobTitleIds

        // Filters, salary and the other fields always come from params; only the title and
        // normalized ids can differ.
        val alertParams = CreateAlertParams.WithAlertConfiguration(
            alertConfiguration().copy(jobTitle = jobTitle, jobTitleNormalizedIds = jobTitleIds),
        )

        // Overwrites any earlier result, so the latest attempt is what notifyAlert and
        // onAutoDismiss see.
        createAlertResult = createAlertUseCase.create(alertParams)

        createAlertResult?.fold(
            {
                // Only MaxLimitReached gets its own message; every other AlertChecksError falls
                // through to the generic error.
                if (it == AlertChecksError.MaxLimitReached) {
                    view?.showMaxAlertsError()
                } else {
                    view?.showGenericError()
                }
            },
            {
                when (it) {
                    is CreateAlertResult.AlreadyExisting -> view?.notifyAlertAlreadyExisting(buildNormalizationParams())
                    is CreateAlertResult.Created -> {
                        view?.hideLoading()
                        onSuccess()
                    }
                }
            },
        )
    }

    fun onInit() {
        launch {
            view?.disableContent()
            view?.showLoading()
            // The lookup always uses the original params.jobTitle, never a selected suggestion.
            obtainAlertNormalizationParamsUseCase.obtainParams(jobTitle = params.jobTitle).fold(
                { view?.showGenericError() },
                { onAlertNormalizationLoaded(it) },
            )
        }
    }

    private suspend fun onAlertNormalizationLoaded(jobTitles: List<AutocompleteSuggestion>) {
        // With no suggestions there is nothing to choose, so the alert is saved with the params
        // title and tracked as WITH_KEYWORD rather than WITH_KEYWORD_NORMALIZED.
        if (jobTitles.isEmpty()) {
            createAlert {
                eventTracker.track(
                    AlertCreated(
                        kwType = AlertKeywordType.WITH_KEYWORD,
                        origin = AlertOrigin.SEARCH_MANUAL_NORMALIZED,
                    ),
                )
                view?.hideLoading()
                view?.disableContent()
                view?.showEmpty(alertNormalizationViewMapper.mapTitle(buildNormalizationParams()))
            }
        } else {
            view?.hideLoading()
            // No suggestion has been picked yet, so the title is mapped from the unmodified
            // params.
            view?.showCurrentAlertConfig(alertNormalizationViewMapper.mapTitle(params))
            view?.showAlertKeywordNormalizationOptions(jobTitles)
        }
    }

    fun onNormalizedClickSelect(autocompleteSuggestion: AutocompleteSuggestion) {
        launch {
            // Assigned before createAlert so the request, the AlreadyExisting callback and the
            // success title all use the chosen suggestion.
            selectedJobTitle = autocompleteSuggestion
            view?.disableContent()
            view?.showLoading()
            createAlert {
                eventTracker.track(
                    AlertCreated(
                        kwType = AlertKeywordType.WITH_KEYWORD_NORMALIZED,
                        origin = AlertOrigin.SEARCH_MANUAL_NORMALIZED,
                    ),
                )
                view?.hideContent()
                view?.showSuccess(alertNormalizationViewMapper.mapTitle(buildNormalizationParams()))
            }
        }
    }

    /**
     * sinceDate is fixed to AllResults and filterMode to Complete whatever params holds; each
     * params.filters entry becomes a Filter of its key and value, and salary is mapped only when
     * present.
     */
    private fun alertConfiguration(): AlertConfiguration = AlertConfiguration(
        jobTitle = params.jobTitle,
        jobTitleNormalizedIds = params.jobTitleIds,
        filters = Filters(
            filters = params.filters.map { Filter(it.key, it.value) },
            salary = params.salary?.let { filtersMapper.mapSalary(it) },
            sinceDate = SinceDateFilter.AllResults,
        ),
        isEligibleForAutomaticAlertCreation = params.isEligibleForAutomaticAlertCreation,
        filterMode = AlertFilterMode.Complete,
    )

    /**
     * For example, with a suggestion selected the copy carries its jobTitle and ids; with none,
     * params is returned unchanged.
     */
    private fun buildNormalizationParams() = selectedJobTitle?.let {
        params.copy(
            jobTitle = it.jobTitle,
            jobTitleIds = it.ids,
        )
    } ?: params

    private fun notifyAlert() {
        // Reaches alertId only through the Right side of the stored result.
        val alertId = createAlertResult?.toRightValueOrNull()?.alertId

        if (alertId == null) {
            view?.notifyAlertNotCreated()
        } else {
            view?.notifyAlertCreated(buildNormalizationParams())
        }
    }

    fun onClose() {
        notifyAlert()
        view?.dismissNormalization()
    }

    fun onCancel() {
        notifyAlert()
    }

    /**
     * Unlike onClose, a missing alert id sends no notifyAlertNotCreated; the screen is just
     * dismissed.
     */
    fun onAutoDismiss() {
        val alertId = createAlertResult?.toRightValueOrNull()?.alertId
        if (alertId != null) {
            view?.notifyAlertCreated(buildNormalizationParams())
        }
        view?.dismissNormalization()
    }

    fun onManageAlertsClick() {
        // Navigation is requested before the normalization screen is dismissed.
        view?.navigateToAlerts()
        view?.dismissNormalization()
    }

    interface View : BaseView {
        fun dismissNormalization()
        fun notifyAlertNotCreated()
        fun notifyAlertCreated(params: CreateAlertByJobListingParams)
        fun notifyAlertAlreadyExisting(params: CreateAlertByJobListingParams)
        fun showAlertKeywordNormalizationOptions(keywordSuggestions: List<AutocompleteSuggestion>)
        fun showGenericError()
        fun showMaxAlertsError()
        fun showLoading()
        fun hideLoading()
        fun disableContent()
        fun showSuccess(title: String)
        fun showEmpty(title: String)
        fun showCurrentAlertConfig(title: String)
        fun hideContent()
        fun navigateToAlerts()
    }
}
