/*
 * Holds the alerts returned by a search and whether creating another alert is allowed.
 */
package com.zaltafen.alerts.domain.model

data class SearchAlertsResult(
    val alerts: List<SearchAlert>,
    val createAllowed: Boolean,
)
