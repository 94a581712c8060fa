/*
 * A free-text question, identified by id, as received from the server.
 */
package com.zaltafen.apply.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferOpenQuestionApiModel(
        @SerializedName("id") val id: Long,
        @SerializedName("question") val question: String
)
