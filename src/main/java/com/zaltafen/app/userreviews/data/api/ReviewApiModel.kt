/*
 * Gson-mapped review with a score, a nullable title and description, created and state as raw
 * strings, and an id kept private.
 */
package com.zaltafen.app.userreviews.data.api

import com.google.gson.annotations.SerializedName

data class ReviewApiModel(
    @SerializedName("id") private val reviewId: String,
    @SerializedName("score") val score: Float,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("created") val created: String,
    @SerializedName("state") val state: String,
)
