/*
 * One wanted job title: its label text and a list of normalizationIds strings.
 */
package com.zaltafen.search.preferences.data.model

import com.google.gson.annotations.SerializedName

data class JobTitleApiModel(
    @SerializedName("label") val label: String,
    @SerializedName("normalizationIds") val normalizationIds: List<String>
)
