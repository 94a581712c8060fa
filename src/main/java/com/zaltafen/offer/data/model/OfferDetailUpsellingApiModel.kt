package com.zaltafen.offer.data.model

import com.google.gson.annotations.SerializedName

data class OfferDetailUpsellingApiModel(
    @SerializedName("highlightHomeMonth")
    val highlightHomeMonth: Boolean,
    @SerializedName("highlightHomeWeek")
    val highlightHomeWeek: Boolean,
    @SerializedName("highlightSubcategory")
    val highlightSubcategory: Boolean,
    @SerializedName("highlightLogo")
    val highlightLogo: Boolean,
    @SerializedName("highlightColor")
    val highlightColor: Boolean,
    @SerializedName("highlightUrgent")
    val highlightUrgent: Boolean,
    @SerializedName("highlightStandingOffer")
    val highlightStandingOffer: Boolean,
)
