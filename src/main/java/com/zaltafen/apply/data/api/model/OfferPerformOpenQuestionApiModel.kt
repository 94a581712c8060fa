/*
 * A typed answer to one open question, matched to that question by its id.
 */
package com.zaltafen.apply.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferPerformOpenQuestionApiModel(
        @SerializedName("id") val id: Long,
        @SerializedName("answer") val answer: String
)
