/*
 * One scored match item; the JSON key value maps to matchValue, next to type, label and match
 * flag.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName

data class OfferMatchItemApiModel(
    @SerializedName("type") val type: String,
    @SerializedName("label") val label: String,
    @SerializedName("match") val match: Boolean,
    @SerializedName("value") val matchValue: Double
)
