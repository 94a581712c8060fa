/*
 * Gson model of an offer job title: raw text plus its normalized identifiers.
 */
package com.zaltafen.app.offerdetail.datasource.api.model

import com.google.gson.annotations.SerializedName

data class OfferJobTitleApiModel(
    @SerializedName("value") val value: String,
    @SerializedName("normalizedIds") val normalizedIds: List<String>
)
