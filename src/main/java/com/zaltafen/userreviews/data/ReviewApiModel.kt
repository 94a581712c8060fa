/*
 * Gson model for a single review: the JSON id fills reviewId, created stays a raw date string that
 * is parsed later, and state is a status string.
 */
package com.zaltafen.userreviews.data

import com.google.gson.annotations.SerializedName

internal data class ReviewApiModel(
    @SerializedName("id")
    val reviewId: String,
    @SerializedName("score")
    val score: Float,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("created")
    val created: String,
    @SerializedName("state")
    val state: String
)
