/*
 * Turns alert check errors, raw search inputs and automatic alert creations into UI state, alert
 * configurations and side effects for the alert listing. Only the automatic-creation mapping
 * suspends, because it asks listMapper for the province text; the other two mappings are pure.
 */
package com.zaltafen.alerts.ui.listing

import com.zaltafen.alerts.domain.model.AlertChecksError
import com.zaltafen.alerts.domain.model.AlertConfiguration
import com.zaltafen.alerts.domain.model.AlertFilterMode
import com.zaltafen.alerts.domain.model.AlertSearchId
import com.zaltafen.filters.domain.model.FilterType
import com.zaltafen.filters.domain.model.Filters

class CreateAlertsByFiltersStateMapper(
    private val listMapper: AlertListingMapper,
) {
    fun mapCheckAlertError(
        alertError: AlertChecksError,
    ): AlertState {
        // The when lists every case it handles without an else branch. Only MaxLimitReached gives
        // Disabled; each other listed error gives Enabled.NotExisting.
        return when (alertError) {
            AlertChecksError.InvalidFilterParams,
            AlertChecksError.InvalidFilters,
            is AlertChecksError.MultipleAlertsMatched,
            is AlertChecksError.NotLogged,
            -> AlertState.Enabled.NotExisting

            AlertChecksError.MaxLimitReached,
            -> AlertState.Disabled
        }
    }

    fun mapAlertConfiguration(
        keyword: String,
        jobTitleIds: List<String>,
        filters: Filters,
        isEligibleForAutomaticAlertCreation: Boolean,
        filterMode: AlertFilterMode,
    ): AlertConfiguration {
        // Arguments are passed by position, so their order must match the AlertConfiguration
        // constructor's parameter order.
        return AlertConfiguration(
            keyword,
            jobTitleIds,
            filters,
            isEligibleForAutomaticAlertCreation,
            filterMode,
        )
    }

    suspend fun mapAutomaticAlertCreated(
        alertConfiguration: AlertConfiguration,
        alertSearchId: AlertSearchId,
    ): AlertSideEffect {
        // Only the first Province filter is used. Without one, an empty list goes to
        // getSingleProvinceText.
        val provinceFilter = alertConfiguration.filters
            .filters.find { it.type == FilterType.Province }
        val provinceTexts = provinceFilter?.values ?: emptyList()

        val province = listMapper.getSingleProvinceText(provinceTexts)

        return AlertSideEffect.Notification.Success.AutomaticAlertCreated(
            alertSearchId,
            alertConfiguration.jobTitle,
            province,
        )
    }
}
