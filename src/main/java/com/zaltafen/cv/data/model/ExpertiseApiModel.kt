/*
 * Maps one JSON object whose skill key holds a single expertise.
 */
package com.zaltafen.cv.data.model

import com.google.gson.annotations.SerializedName

data class ExpertiseApiModel(
    @SerializedName("skill") val skill: String
)
