/*
 * One-off events from the view model; Search.Updated carries the params the alert was created
 * with, and AlertCreated precedes Dismiss.
 */
package com.zaltafen.alerts.ui.normalization

import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams

sealed interface AlertNormalizationSideEffect {

    data object AlertCreated : AlertNormalizationSideEffect

    data object Dismiss : AlertNormalizationSideEffect

    object Search {
        data class Updated(
            val params: CreateAlertByJobListingParams,
        ) : AlertNormalizationSideEffect
    }
}
