/*
 * Request body for reporting a review, serialized by Gson into a required reason and an optional
 * description.
 */
package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

data class ReviewReportApiModel(
    @SerializedName("reason")
    val reason: String,
    @SerializedName("description")
    val description: String?
)
