/*
 * Drives the create-alert control for a job listing search by turning the constructor params into
 * an AlertConfiguration and updating the view from use-case results. On each start it asks the
 * check use case which action applies and sets the control to exists, not-exists, automatically
 * created or disabled. User actions then call into creation, deletion and email-validation flows,
 * each launched as its own coroutine. Creation and deletion can change what the check returns, so
 * a successful delete runs the check again. All view calls use a nullable view, so they are
 * skipped when no view is attached.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.CheckAlertActionUseCase
import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.CreateAlertUseCase
import com.zaltafen.alerts.domain.DeleteAlertUseCase
import com.zaltafen.alerts.domain.events.AlertCreated
import com.zaltafen.alerts.domain.events.AlertDeleted
import com.zaltafen.alerts.domain.events.AlertKeywordType
import com.zaltafen.alerts.domain.events.AlertOrigin
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.domain.model.CreateAlertResult
import com.zaltafen.alerts.domain.model.CreateAlertsAction
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.domain.Either
import com.zaltafen.base.session.Session
import com.zaltafen.base.ui.mvp.BasePresenter
import com.zaltafen.base.ui.mvp.BaseView
import com.zaltafen.emailvalidation.domain.SendEmailValidationUseCase
import com.zaltafen.emailvalidation.domain.ShouldValidateEmailUseCase
import com.zaltafen.filters.domain.model.Filter
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters
import com.zaltafen.filters.domain.model.SinceDateFilter
import com.zaltafen.filters.ui.FilterParamsMapper

class CreateAlertByJobListingPresenter(
    view: View,
    private val params: CreateAlertByJobListingParams,
    private val session: Session,
    private val eventTracker: EventTracker,
    private val checkAlertActionUseCase: CheckAlertActionUseCase,
    private val createAlertUseCase: CreateAlertUseCase,
    private val shouldValidateEmailUseCase: ShouldValidateEmailUseCase,
    private val deleteAlertUseCase: DeleteAlertUseCase,
    private val sendEmailUseCase: SendEmailValidationUseCase,
    private val mapper: AlertListingMapper,
    private val filtersMapper: FilterParamsMapper
) : BasePresenter<CreateAlertByJobListingPresenter.View, CreateAlertByJobListingParams>(view) {

    /**
     * Callbacks split into show* and enable/disable calls, which set the control's lasting state,
     * and notify* calls, which report the outcome of one action.
     */
    interface View : BaseView {

        fun showAlertExist(alertSearchId: AlertSearchId)

        fun showAlertNotExist()

        fun showAlertMissingFilters()

        fun requestLogin()

        fun openAlerts()

        fun disableAlert()

        fun enableAlert()

        fun notifyCreateAlertGenericError()

        fun notifyAlertMaxLimitReached()

        fun showAlertMaxLimitReached()

        fun notifyAlertCreated()

        fun notifyAlertValidateEmail()

        fun notifyAlertValidateEmailSuccess()

        fun notifyAlertValidateEmailError()

        fun showAutomaticAlertCreated(alertSearchId: AlertSearchId, keyword: String, province: String)

        fun notifyAutomaticAlertConfirmation()

        fun showAlertNormalizationSelector(params: CreateAlertByJobListingParams)

        fun notifyDeleteAlertError()

        fun notifyAlertParamsChanged(params: CreateAlertByJobListingParams)
    }

    /**
     * The status is recomputed from the check use case on every start rather than kept in the
     * presenter.
     */
    override fun onStart() {
        launch {
            checkAlertStatus()
        }
    }

    fun onInit() {
        // The outcome of this delete is discarded: a failure shows no error and no status check
        // follows here.
        launch {
            // A pending delete passed in through params is run once at init.
            params.deleteAlertAction?.let {
                deleteAlert(AlertSearchId(it))
            }
        }
    }

    /**
     * Every action except NotAllowCreateAlert re-enables the control; a check error in the left
     * branch changes nothing in the view.
     */
    private suspend fun checkAlertStatus() {
        val alertConfiguration = alertConfiguration()
        checkAlertActionUseCase.getAction(alertConfiguration = alertConfiguration)
            .fold(
                { error ->
                    // Check errors leave the view untouched
                },
                { action ->
                    when (action) {
                        is CreateAlertsAction.AlertExist -> {
                            view?.showAlertExist(action.searchId)
                            view?.enableAlert()
                        }

                        is CreateAlertsAction.AllowCreateAlert -> {
                            view?.showAlertNotExist()
                            view?.enableAlert()
                        }

                        is CreateAlertsAction.NotifyAlertCreated -> {
                            // When jobTitle is empty, onAutomaticAlertCreated returns early, so
                            // the view is only enabled and is not told that an alert exists.
                            onAutomaticAlertCreated(action)
                            view?.enableAlert()
                        }

                        is CreateAlertsAction.NotAllowCreateAlert -> {
                            onCheckAlertError(action.alertChecksError)
                        }

                    }
                }
            )
    }

    /**
     * Built fresh on each call from the immutable constructor params. sinceDate is always
     * AllResults and filterMode always Complete, whatever the listing's filters are; salary is
     * mapped only when present and is null otherwise.
     */
    private fun alertConfiguration(): AlertConfiguration {
        return AlertConfiguration(
            jobTitle = params.jobTitle,
            jobTitleNormalizedIds = params.jobTitleIds,
            filters = Filters(
                filters = params.filters.map { Filter(it.key, it.value) },
                salary = params.salary?.let { filtersMapper.mapSalary(it) },
                sinceDate = SinceDateFilter.AllResults
            ),
            isEligibleForAutomaticAlertCreation = params.isEligibleForAutomaticAlertCreation,
            filterMode = AlertFilterMode.Complete
        )
    }

    private suspend fun onAutomaticAlertCreated(
        alertAction: CreateAlertsAction.NotifyAlertCreated
    ) {
        // With no job title nothing is tracked, no banner is shown and the alert id is not set.
        if (params.jobTitle.isEmpty()) return
        trackAutomaticAlertCreated()
        notifyAutomaticAlertCreated(alertAction)
        view?.showAlertExist(alertAction.searchId)
    }

    private suspend fun notifyAutomaticAlertCreated(
        alertAction: CreateAlertsAction.NotifyAlertCreated
    ) {
        val keyword = params.jobTitle
        // A missing Province filter passes an empty key list to the mapper rather than skipping
        // the call.
        val province = mapper.getSingleProvinceText(
            provincesKeys = params.filters[FilterType.Province] ?: emptyList()
        )
        view?.showAutomaticAlertCreated(
            alertSearchId = alertAction.searchId,
            keyword = keyword,
            province = province
        )
    }

    private fun trackAutomaticAlertCreated() {
        eventTracker.track(
            AlertCreated(
                kwType = obtainAlertKeywordType(),
                origin = AlertOrigin.SEARCH_AUTOMATIC
            )
        )
    }

    /**
     * Only MaxLimitReached disables the control; any other error shows not-exist and leaves the
     * enabled state as it was.
     */
    private fun onCheckAlertError(alertChecksError: AlertChecksError) {
        if (alertChecksError == AlertChecksError.MaxLimitReached) {
            view?.showAlertNotExist()
            view?.disableAlert()
            view?.showAlertMaxLimitReached()
        } else {
            view?.showAlertNotExist()
        }
    }

    fun onManageAlertsClicked() {
        view?.openAlerts()
    }

    /**
     * The order matters: login is checked before normalization, so a logged-out user is never
     * shown the normalization selector.
     */
    fun onCreateAlert(
        overrideNormalization: Boolean = false,
        notifyAlertCreated: Boolean = false
    ) {
        launch {

            // 1 - Check if user is login
            if (!session.isLoggedIn()) {
                view?.showAlertNotExist()
                view?.requestLogin()
                return@launch
            }

            // 2 - Check if we need normalization
            if (!overrideNormalization && isNormalizeAlertExperimentEnabled()) {
                view?.showAlertNotExist()
                view?.showAlertNormalizationSelector(params)
                return@launch
            }

            // 3 - Create the alert
            createAlertUseCase.create(CreateAlertParams.WithAlertConfiguration(alertConfiguration()))
                .fold(
                    { alertChecksError ->
                        onCreateAlertError(alertChecksError)
                    },
                    { alertCreated ->

                        trackAlertCreated(overrideNormalization)

                        // Set the searchAlertId if we know it
                        view?.showAlertExist(alertCreated.alertId)

                        // Notify alert created or validate email
                        val shouldValidateEmail = shouldValidateEmail()
                        // Email validation is offered only for a CreateAlertResult.Created result
                        // and takes precedence over notifyAlertCreated. shouldValidateEmail is
                        // queried even when the result is not Created.
                        if (alertCreated is CreateAlertResult.Created && shouldValidateEmail) {
                            view?.notifyAlertValidateEmail()
                        } else if (notifyAlertCreated) {
                            view?.notifyAlertCreated()
                        }

                    }
                )
        }
    }

    private fun isNormalizeAlertExperimentEnabled(): Boolean {
        // True only when a non-blank title has no normalized ids; the result depends on params
        // alone.
        return params.jobTitle.isNotBlank() && params.jobTitleIds.isEmpty()
    }

    /**
     * The origin records whether the user overrode the normalization step.
     */
    private fun trackAlertCreated(overrideNormalization: Boolean) {
        eventTracker.track(
            AlertCreated(
                kwType = obtainAlertKeywordType(),
                origin = if (overrideNormalization) {
                    AlertOrigin.SEARCH_MANUAL_NORMALIZED
                } else {
                    AlertOrigin.SEARCH_MANUAL
                }
            )
        )
    }

    /**
     * The not-exist state is reset first in every case. Unlike the check path, MaxLimitReached
     * here also sends a one-off notification before disabling the control.
     */
    private fun onCreateAlertError(alertChecksError: AlertChecksError) {
        view?.showAlertNotExist()
        when (alertChecksError) {
            AlertChecksError.InvalidFilters -> view?.showAlertMissingFilters()
            AlertChecksError.MaxLimitReached -> {
                view?.notifyAlertMaxLimitReached()
                view?.disableAlert()
                view?.showAlertMaxLimitReached()
            }

            else -> view?.notifyCreateAlertGenericError()
        }
    }

    /**
     * On success the check runs again to refresh the control. On failure only the error is
     * reported, but deleteAlert has already set the view to not-exist.
     */
    fun onDeleteAlert(searchId: AlertSearchId) {
        launch {
            deleteAlert(searchId).fold(
                {
                    view?.notifyDeleteAlertError()
                },
                {
                    checkAlertStatus()
                }
            )
        }
    }

    private suspend fun deleteAlert(alertId: AlertSearchId): Either<Throwable, Any> {
        // also runs whatever the Either holds, so not-exist is shown and the delete is tracked
        // even when deletion fails.
        return deleteAlertUseCase.deleteAlert(alertId).also {
            view?.showAlertNotExist()
            trackAlertDeleted()
        }
    }

    private fun trackAlertDeleted() {
        // Every delete is tracked with the SEARCH_AUTOMATIC origin, whichever flow started it.
        eventTracker.track(AlertDeleted(AlertOrigin.SEARCH_AUTOMATIC))
    }

    private fun obtainAlertKeywordType(): AlertKeywordType {
        // A blank title wins over the ids: a blank title with one normalized id gives NO_KEYWORD,
        // and a non-blank title with no ids gives WITH_KEYWORD.
        return when {
            params.jobTitle.isBlank() -> AlertKeywordType.NO_KEYWORD
            params.jobTitleIds.isNotEmpty() -> AlertKeywordType.WITH_KEYWORD_NORMALIZED
            else -> AlertKeywordType.WITH_KEYWORD
        }
    }

    /**
     * After the user accepts an automatic alert, a pending email validation replaces the plain
     * confirmation.
     */
    fun onAutomaticAlertAccepted() {
        launch {
            val shouldValidateEmail = shouldValidateEmail()
            if (shouldValidateEmail) {
                view?.notifyAlertValidateEmail()
            } else {
                view?.notifyAutomaticAlertConfirmation()
            }
        }
    }

    private suspend fun shouldValidateEmail(): Boolean {
        // A failure to decide is treated as no validation needed.
        return shouldValidateEmailUseCase.shouldValidate().fold(
            { false },
            { it }
        )
    }

    /**
     * The argument shadows the params property and is only passed back to the view.
     * alertConfiguration keeps using the constructor params, so later creates made by this
     * presenter do not see the update.
     */
    fun onAlertNormalizationUpdated(params: CreateAlertByJobListingParams) {
        launch {
            val shouldValidateEmail = shouldValidateEmail()
            if (shouldValidateEmail) {
                view?.notifyAlertValidateEmail()
            }
            view?.notifyAlertParamsChanged(params)
        }
    }

    fun onResendEmailRequest() {
        // A failure and a success of the resend each map to their own notification; the alert
        // state is not touched.
        launch {
            sendEmailUseCase.sendEmail().fold(
                {
                    view?.notifyAlertValidateEmailError()
                },
                {
                    view?.notifyAlertValidateEmailSuccess()
                }
            )
        }
    }
}
