/*
 * One selectable answer of a closed question, given as an id and its display text.
 */
package com.zaltafen.apply.data.api.model

import com.google.gson.annotations.SerializedName

data class ClosedQuestionAnswerApiModel(
        @SerializedName("id") val id: Long,
        @SerializedName("answer") val answer: String
)
