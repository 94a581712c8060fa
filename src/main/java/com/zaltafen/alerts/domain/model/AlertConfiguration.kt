/*
 * Describes the search an alert would be built from, plus whether automatic creation is allowed.
 */
package com.zaltafen.alerts.domain.model

import com.zaltafen.filters.domain.model.Filters

data class AlertConfiguration(
    val jobTitle: String,
    val jobTitleNormalizedIds: List<String>,
    val filters: Filters,
    val isEligibleForAutomaticAlertCreation: Boolean,
    val filterMode: AlertFilterMode
)
