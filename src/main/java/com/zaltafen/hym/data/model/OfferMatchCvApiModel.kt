/*
 * CV reference whose code is private, so only its contains list is readable.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName

data class OfferMatchCvApiModel(
    @SerializedName("code") private val code: String,
    @SerializedName("contains") val contains: List<String>
)
