package com.zaltafen.offer.data.model

import com.google.gson.annotations.SerializedName

data class OfferDetailSkillApiModel(
    @SerializedName("skill")
    val skill: String,
)
