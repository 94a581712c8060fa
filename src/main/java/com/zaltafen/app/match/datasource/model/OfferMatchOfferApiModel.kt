/*
 * The offer section of the match response. The mapper reads only title.
 */
package com.zaltafen.app.match.datasource.model

import com.google.gson.annotations.SerializedName

data class OfferMatchOfferApiModel(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String
)
