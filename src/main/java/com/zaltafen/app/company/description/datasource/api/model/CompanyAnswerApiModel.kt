package com.zaltafen.app.company.description.datasource.api.model

import com.google.gson.annotations.SerializedName

/**
 * Nullable, so a missing or JSON-null value field reads as null.
 */
data class CompanyAnswerApiModel(
    @SerializedName("value")
    val value: String?
)
