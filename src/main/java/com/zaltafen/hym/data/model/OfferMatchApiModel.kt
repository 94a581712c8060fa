/*
 * Gson model of one offer-CV match: distance, status metadata, offer and CV, per-item match
 * results and optional detail.
 */
package com.zaltafen.hym.data.model

import com.google.gson.annotations.SerializedName

data class OfferMatchApiModel(
    @SerializedName("distance") val distance: Double,
    @SerializedName("metadata") val metadata: OfferMatchMetadataApiModel,
    @SerializedName("offer") val offer: OfferMatchOfferApiModel,
    @SerializedName("cv") val cv: OfferMatchCvApiModel,
    @SerializedName("match") val match: List<OfferMatchItemApiModel>,
    @SerializedName("matchDetail") val matchDetail: MatchDetailApiModel?
)
