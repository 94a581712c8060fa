/*
 * Gson model holding the optional search id of an alert search result.
 */
package com.zaltafen.alerts.data.model

import com.google.gson.annotations.SerializedName

internal data class AlertSearchResultApiModel(
    @SerializedName("idSearch") val idSearch: Long? = null
)
