/*
 * Gson maps a company profile's JSON rating and review count into this model, using the annotated
 * key names.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyRatingApiModel(
    @SerializedName("profileId")
    val profileId: String,
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("totalReviews")
    val totalReviews: Int
)
