/*
 * Request body for submitting an application: the chosen curriculum, an optional personal CV,
 * answers to both kinds of question, a cover letter and competencies consent.
 */
package com.zaltafen.apply.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferPerformApplyApiModel(
        @SerializedName("curriculumCode") val curriculumCode: String,
        @SerializedName("personalCvId") val personalCvId: String?,
        @SerializedName("cdCv") val cdCv: Boolean,
        @SerializedName("offerOpenQuestions") val openQuestions: List<OfferPerformOpenQuestionApiModel>,
        @SerializedName("offerKillerQuestions") val selectionQuestions: List<OfferPerformSingleQuestionApiModel>,
        @SerializedName("coverLetter") val coverLetter: OfferPerformCoverLetterApiModel?,
        @SerializedName("allowCompetenciesReport") val allowCompetenciesReport: Boolean?
)
