/*
 * Gson body of an experience review whose JSON keys match the property names; title and
 * description may be null.
 */
package com.zaltafen.app.cvedit.review.api.model

import com.google.gson.annotations.SerializedName

class CVExperienceReviewApiModel(
    @SerializedName("score") val score: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?
)
