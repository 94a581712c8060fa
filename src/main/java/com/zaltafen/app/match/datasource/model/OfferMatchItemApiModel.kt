/*
 * One match entry. The JSON value field maps to matchValue, which the mapper turns into an
 * integer.
 */
package com.zaltafen.app.match.datasource.model

import com.google.gson.annotations.SerializedName

data class OfferMatchItemApiModel(
    @SerializedName("type") val type: String,
    @SerializedName("label") val label: String,
    @SerializedName("match") val match: Boolean,
    @SerializedName("value") val matchValue: Double
)
