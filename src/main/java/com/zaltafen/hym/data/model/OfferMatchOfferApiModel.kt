/*
 * Offer reference whose code is private, so only its title is readable.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName

data class OfferMatchOfferApiModel(
    @SerializedName("code") private val code: String,
    @SerializedName("title") val title: String
)
