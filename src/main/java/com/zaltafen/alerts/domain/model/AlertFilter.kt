/*
 * Filters for alerts, each carrying a string value; province is the only case.
 */
package com.zaltafen.alerts.domain.model

sealed class AlertFilter(val value: String) {

    data object Province : AlertFilter("province")
}
