/*
 * Gson-parsed body of the review summary endpoint, where each field is read from the JSON key with
 * the same name.
 */
package com.zaltafen.company.data.model

import com.google.gson.annotations.SerializedName

data class CompanyRatingApiModel(
    @SerializedName("profileId")
    val profileId: String,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("totalReviews")
    val totalReviews: Int
)
