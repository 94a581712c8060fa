/*
 * Describes one user review: JSON id fills reviewId and score fills the Float rating; title,
 * description and response may be null.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class CompanyUserRatingApiModel(
    @SerializedName("id")
    val reviewId: String,
    @SerializedName("score")
    val rating: Float,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("updated")
    private val updated: String,
    @SerializedName("response")
    val response: CompanyAnswerApiModel?
)
