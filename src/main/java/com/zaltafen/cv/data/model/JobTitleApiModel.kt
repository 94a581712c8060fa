/*
 * Maps a job title label and its normalizationIds list from JSON.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class JobTitleApiModel(
    @SerializedName("label") val label: String,
    @SerializedName("normalizationIds") val normalizationIds: List<String>
)
