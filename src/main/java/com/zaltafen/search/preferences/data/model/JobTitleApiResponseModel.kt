/*
 * Gson model for one job title: its label plus a list of normalization ids.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class JobTitleApiResponseModel(
    @SerializedName("label")
    val label: String,
    @SerializedName("normalizationIds")
    val normalizationIds: List<String>
)
