/*
 * Turns alert-check outcomes and job-listing navigation params into switch states, snackbar side
 * effects and alert-creation params, with texts taken from string resources. The mapper keeps no
 * state of its own, so its methods can be called in any order. Error mapping reuses the non-active
 * state for every error except the max-limit one. Creation params are built by converting filter
 * keys through the filter mapper and the salary range enum by hand. The automatic-creation mapping
 * is a suspend function, so callers need a coroutine.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.CreateAlertParams
import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.alerts.ui.R
import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams
import com.zaltafen.base.resources.StringProvider
import com.zaltafen.filters.domain.model.SalaryFilter
import com.zaltafen.filters.domain.model.SalaryRangeKey
import com.zaltafen.filters.ui.FilterParamsMapper
import com.zaltafen.filters.ui.navigation.FilterTypeParam
import com.zaltafen.filters.ui.navigation.SalaryRangeKeyParam

internal class CreateAlertsByFiltersMapper(
    private val stringProvider: StringProvider,
    private val filterParamsMapper: FilterParamsMapper,
    private val listMapper: AlertListingMapper,
) {

    /**
     * Switch state when no alert exists: unchecked but still available, offering to create one.
     */
    fun mapNonActiveAlert(): AlertState =
        AlertState(
            alertAvailable = true,
            checked = false,
            title = stringProvider.getString(R.string.offer_search_create_alert_switch_not_exist),
            subtitle = stringProvider.getString(R.string.offer_search_create_alert_switch_subtitle_complete),
            action = stringProvider.getString(R.string.offer_search_create_alert_switch_subtitle_action),
        )

    /**
     * Shares subtitle and action text with the non-active state; only the checked flag and the
     * title differ.
     */
    fun mapActiveAlert(): AlertState =
        AlertState(
            alertAvailable = true,
            checked = true,
            title = stringProvider.getString(R.string.offer_search_create_alert_switch_exist),
            subtitle = stringProvider.getString(R.string.offer_search_create_alert_switch_subtitle_complete),
            action = stringProvider.getString(R.string.offer_search_create_alert_switch_subtitle_action),
        )

    /**
     * Every error falls back to the non-active, still available switch except MaxLimitReached,
     * which is the one case that disables the switch.
     */
    fun mapErrorAlert(alertError: AlertChecksError): AlertState =
        when (alertError) {
            // These listed errors and the else branch behave the same, so adding a new error type
            // silently yields the non-active state unless it gets its own branch.
            AlertChecksError.InvalidFilterParams,
            AlertChecksError.InvalidFilters,
            AlertChecksError.SearchNotBelongToUser,
            is AlertChecksError.MultipleAlertsMatched,
            -> mapNonActiveAlert()

            AlertChecksError.MaxLimitReached -> {
                // alertAvailable is false here, so unlike every other state this one marks the
                // switch as not usable, with limit-specific title and subtitle.
                AlertState(
                    alertAvailable = false,
                    checked = false,
                    title = stringProvider.getString(R.string.offer_search_create_alert_switch_title_error_limit),
                    subtitle = stringProvider.getString(R.string.offer_search_create_alert_switch_subtitle_error_limit_complete),
                    action = stringProvider.getString(R.string.offer_search_create_alert_switch_subtitle_action),
                )
            }

            else -> mapNonActiveAlert()
        }

    fun mapUserNotValidatedSideEffect() =
        AlertSideEffect.ValidateEmail.NotValidated(
            message = stringProvider.getString(R.string.alert_mail_not_validated),
            action = stringProvider.getString(R.string.alert_mail_not_validated_action),
        )

    /**
     * Success picks the validation-sent message and failure the generic error text, and isError is
     * the negation of success, which the snackbar handler turns into the Error or Info type.
     */
    fun mapAlertSideEffectValidateEmail(success: Boolean) =
        AlertSideEffect.ValidateEmail.SendValidate(
            message = if (success) {
                stringProvider.getString(R.string.alert_email_validation_snackbar)
            } else {
                stringProvider.getString(R.string.alert_error_generic_message)
            },
            isError = !success,
        )

    fun mapAlertCreateParams(
        params: CreateAlertByJobListingParams,
        filterMode: AlertFilterMode,
    ): CreateAlertParams {
        val jobTitle = params.jobTitle
        val jobTitleIds = params.jobTitleIds
        // Only the keys are converted to domain filter types; the value lists are passed through
        // unchanged.
        val filters = params.filters.mapKeys { filterParamsMapper.mapFilterType(it.key) }
        // A null salary stays null; otherwise the range maps one to one, for example MONTH to
        // MONTH, and the exhaustive when fails to compile if the param enum gains a value.
        val salary = params.salary?.let {
            SalaryFilter(
                value = it.value,
                range = when (it.range) {
                    SalaryRangeKeyParam.HOUR -> SalaryRangeKey.HOUR
                    SalaryRangeKeyParam.MONTH -> SalaryRangeKey.MONTH
                    SalaryRangeKeyParam.YEAR -> SalaryRangeKey.YEAR
                }
            )
        }
        val offerReferer = params.offerReferer

        val createAlertsConfiguration = AlertConfiguration(
            jobTitle = jobTitle,
            jobTitleIds = jobTitleIds,
            filters = filters,
            salary = salary,
            offerReferer = offerReferer,
            filterMode = filterMode,
        )

        // Always returns the WithAlertConfiguration variant, wrapping the configuration built from
        // the listing params and the given filter mode.
        return CreateAlertParams.WithAlertConfiguration(createAlertsConfiguration)
    }

    fun mapNormalizationAlertCreated(): AlertSideEffect =
        AlertSideEffect.Normalization.Created(
            message = stringProvider.getString(R.string.alert_created_notification),
        )

    suspend fun mapAutomaticAlertCreated(
        params: CreateAlertByJobListingParams,
        alertSearchId: AlertSearchId
    ): AlertSideEffect {
        // A missing province entry is treated as an empty list, so the listing mapper always
        // receives a non-null list.
        val provinceFilter = params.filters[FilterTypeParam.Province] ?: emptyList()
        val provinceText = listMapper.getSingleProvinceText(provinceFilter)
        return AlertSideEffect.Notification.Success.AutomaticAlertCreated(
            alertId = alertSearchId,
            jobTitle = params.jobTitle,
            province = provinceText,
        )
    }

    /**
     * The return type is the specific MaxLimit error, so callers can use it without a cast.
     */
    fun mapSideEffectMaxLimit(): AlertSideEffect.Notification.Error.MaxLimit =
        AlertSideEffect.Notification.Error.MaxLimit(
            title = stringProvider.getString(R.string.create_alert_error_limit),
            subtitle = stringProvider.getString(R.string.create_alert_error_limit_action),
        )
}
