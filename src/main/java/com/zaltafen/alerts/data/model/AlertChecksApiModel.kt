/*
 * Gson model of the alert check response. It says whether an alert exists, whether a new one may
 * be created and, if not, the error code; alertIds may be null.
 */
package com.zaltafen.alerts.data.model

import com.google.gson.annotations.SerializedName

data class AlertChecksApiModel(
    @SerializedName("alertExists")
    val alertExists: Boolean,
    @SerializedName("eligibleForAlertCreation")
    val eligibleForAlertCreation: Boolean,
    @SerializedName("eligibleForAlertCreationErrorCode")
    val eligibleForAlertCreationErrorCode: Int,
    @SerializedName("alertIds")
    val alertIds: List<Long>?,
)
