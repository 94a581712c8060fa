package com.zaltafen.app.candidate.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-args constructor and Gson starts from these
 * values: an absent id, status or validatedMail reads 0, and any other absent field reads null.
 */
data class CandidateApiModel(
    @SerializedName("id") val id: Long = 0,
    @SerializedName("email") val email: String? = null,
    @SerializedName("emailHash") val emailHash: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("hasPhoto") val hasPhoto: Boolean? = null,
    @SerializedName("photo") val photo: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("surname1") val surname1: String? = null,
    @SerializedName("surname2") val surname2: String? = null,
    @SerializedName("fullName") val fullName: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("provinceValue") val provinceValue: String? = null,
    @SerializedName("provinceId") val provinceId: Int? = null,
    @SerializedName("subSegment") val subSegment: String? = null,
    @SerializedName("doesNotWantNotifications") val doesNotWantNotifications: Boolean? = null,
    @SerializedName("photoAccepted") val photoAccepted: Boolean? = null,
    @SerializedName("publicProfileLink") val publicProfileLink: String? = null,
    @SerializedName("status") val status: Int = 0,
    @SerializedName("validatedMail") val validatedMail: Int = 0,
    @SerializedName("extendedBannerAttributes") val extendedBannerAttributes: String? = null
)
