/*
 * Either loading, or holding the loaded alert check for a job offer.
 */
package com.zaltafen.alerts.ui.joboffer

import com.zaltafen.alerts.domain.model.AlertCheck

sealed interface AlertState {
    data class Loaded(val alertCheck: AlertCheck) : AlertState
    data object Loading : AlertState
}
