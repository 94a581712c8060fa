/*
 * The chosen answer to one killer question, where answerId is sent as a JSON string.
 */
package com.zaltafen.apply.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferPerformSingleQuestionApiModel(
        @SerializedName("id") val id: Long,
        @SerializedName("answerId") val answerId: String
)
