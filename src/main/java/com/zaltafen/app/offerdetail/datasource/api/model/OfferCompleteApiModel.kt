package com.zaltafen.app.offerdetail.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * Offer detail for a logged-in user: the offer plus the user's state on it (application presence
 * marks the offer as applied).
 */
data class OfferCompleteApiModel(
    @SerializedName("offer") val offer: OfferDetailApiModel,
    @SerializedName("application") val application: Any?,
    @SerializedName("candidate") val candidate: CandidateInfoApiModel,
    @SerializedName("following") val isFollowing: Boolean,
    @SerializedName("favoriteOffer") val isFavoriteOffer: Boolean,
    @SerializedName("jobTitle") val jobTitle: OfferJobTitleApiModel?,
)
