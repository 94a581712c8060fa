/*
 * Maps one application record from JSON through Gson, and every property is private, so Kotlin
 * code outside this class cannot read these values.
 */
package com.zaltafen.offer.data.model

import com.google.gson.annotations.SerializedName

data class OfferDetailApplicationApiModel(
    @SerializedName("hasCoverLetter")
    private val hasCoverLetter: Boolean,
    @SerializedName("cv")
    private val cv: String,
    @SerializedName("code")
    private val code: String,
    @SerializedName("date")
    private val date: String,
    @SerializedName("eventsReadPending")
    private val eventsReadPending: Int,
)
