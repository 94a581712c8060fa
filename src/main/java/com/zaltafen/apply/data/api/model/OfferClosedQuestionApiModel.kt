/*
 * A closed question with its id, its text and the fixed answers to choose from.
 */
package com.zaltafen.apply.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferClosedQuestionApiModel(
        @SerializedName("id") val id: Long,
        @SerializedName("question") val question: String,
        @SerializedName("answers") val answers: List<ClosedQuestionAnswerApiModel>
)
