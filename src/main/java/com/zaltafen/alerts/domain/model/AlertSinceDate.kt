/*
 * Time windows for alert results, ranging from the last day to all results.
 */
package com.zaltafen.alerts.domain.model

sealed interface AlertSinceDate {
    data object Last24Hours : AlertSinceDate
    data object Last7Days : AlertSinceDate
    data object Last15Days : AlertSinceDate
    data object AllResults : AlertSinceDate
}
