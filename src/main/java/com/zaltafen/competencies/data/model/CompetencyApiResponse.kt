/*
 * Gson model of one competency entry, holding two string labels and an integer value.
 */
package com.zaltafen.competencies.data.model

import com.google.gson.annotations.SerializedName

data class CompetencyApiResponse(
    @SerializedName("left")
    val left: String,
    @SerializedName("right")
    val right: String,
    @SerializedName("value")
    val value: Int
)
