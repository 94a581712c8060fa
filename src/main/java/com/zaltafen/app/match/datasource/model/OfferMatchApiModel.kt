package com.zaltafen.app.match.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Data classes to match the target API response.
 */

data class OfferMatchApiModel(
    @SerializedName("distance") val distance: Double,
    @SerializedName("metadata") val metadata: OfferMatchMetadataApiModel,
    @SerializedName("offer") val offer: OfferMatchOfferApiModel,
    @SerializedName("cv") val cv: OfferMatchCvApiModel,
    @SerializedName("match") val match: List<OfferMatchItemApiModel>
)
