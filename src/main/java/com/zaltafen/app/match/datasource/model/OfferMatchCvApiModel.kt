/*
 * The CV section of the match response. The mapper checks contains for match-type keys.
 */
package com.zaltafen.app.match.datasource.model

import com.google.gson.annotations.SerializedName

data class OfferMatchCvApiModel(
    @SerializedName("code") val code: String,
    @SerializedName("contains") val contains: List<String>
)
