/*
 * Request body whose Gson names match the field names; the fields are private, so Gson reads them
 * by reflection rather than Kotlin callers.
 */
package com.zaltafen.app.normalization.data

import com.google.gson.annotations.SerializedName

data class NormalizationRequestModelApi(
    @SerializedName("normalizationId")
    private val normalizationId: String,
    @SerializedName("correct")
    private val correct: Boolean,
    @SerializedName("type")
    private val type: String,
    @SerializedName("valueId")
    private val valueId: String
)
