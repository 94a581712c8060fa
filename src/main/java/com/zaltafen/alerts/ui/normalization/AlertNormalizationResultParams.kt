/*
 * Lists the outcomes of the alert normalization step. Created and AlreadyExisting carry the
 * parameters for creating an alert from a job listing, while the other three outcomes carry no
 * data.
 */
package com.zaltafen.alerts.ui.normalization

import com.zaltafen.alerts.ui.navigation.CreateAlertByJobListingParams

sealed interface AlertNormalizationResultParams {
    data object NotCreated : AlertNormalizationResultParams
    data class Created(val params: CreateAlertByJobListingParams) : AlertNormalizationResultParams
    data class AlreadyExisting(val params: CreateAlertByJobListingParams) : AlertNormalizationResultParams
    data object MaxAlertsError : AlertNormalizationResultParams
    data object Error : AlertNormalizationResultParams
}
