/*
 * Server reply describing what an application needs: open questions, killer questions, a cdCv flag
 * and optional legal conditions text, which may be null.
 */
package com.zaltafen.apply.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferApplicationDataApiModel(
        @SerializedName("openQuestions") val openQuestions: List<OfferOpenQuestionApiModel>,
        @SerializedName("killerQuestions") val killerQuestions: List<OfferClosedQuestionApiModel>,
        @SerializedName("cdCv") val cdCv: Boolean,
        @SerializedName("legalConditions") val legalConditions: String?)
