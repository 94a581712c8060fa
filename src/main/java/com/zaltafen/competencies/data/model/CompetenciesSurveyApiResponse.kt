/*
 * Gson model of the survey fetch response: survey url, completion flag and an optional report.
 */
package com.zaltafen.competencies.data.model

import com.google.gson.annotations.SerializedName

data class CompetenciesSurveyApiResponse(
    @SerializedName("url")
    val url: String,
    @SerializedName("completed")
    val completed: Boolean,
    @SerializedName("report")
    val report: CompetenciesSurveyReportApiResponse? = null

)
