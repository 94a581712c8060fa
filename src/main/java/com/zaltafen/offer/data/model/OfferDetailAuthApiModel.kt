package com.zaltafen.offer.data.model

import com.google.gson.annotations.SerializedName

/**
 * Offer detail as a logged-in candidate sees it: the offer plus what the candidate has done with it.
 */
data class OfferDetailAuthApiModel(
    @SerializedName("offer")
    val offerDetail: OfferDetailApiModel,
    @SerializedName("jobTitle")
    val jobTitle: OfferDetailJobTitleApiModel?,
    @SerializedName("following")
    val following: Boolean,
    @SerializedName("favorite")
    val favorite: Boolean,
    @SerializedName("candidate")
    val candidate: OfferDetailCandidateApiModel,
    @SerializedName("application")
    val application: OfferDetailApplicationApiModel?,
)

data class OfferDetailJobTitleApiModel(
    @SerializedName("value")
    val value: String,
    @SerializedName("normalizedIds")
    val normalizedIds: List<String>,
)

data class OfferDetailCandidateApiModel(
    @SerializedName("hasFullCv")
    val hasFullCv: Boolean,
    @SerializedName("hasEmailValidated")
    val hasEmailValidated: Boolean,
    @SerializedName("hasCandidateToBeWarned")
    val hasCandidateToBeWarned: Boolean,
    @SerializedName("hasCandidateToBeBlocked")
    val hasCandidateToBeBlocked: Boolean,
    @SerializedName("maxAppliesLimit")
    val maxAppliesLimit: Int,
    @SerializedName("warningAppliesLimit")
    val warningAppliesLimit: Int,
)
