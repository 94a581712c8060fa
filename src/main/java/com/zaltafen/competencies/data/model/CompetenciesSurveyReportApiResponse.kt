/*
 * Gson model of a survey report; its LocalDate fields need a LocalDate type adapter registered
 * with Gson.
 */
package com.zaltafen.competencies.data.model

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

data class CompetenciesSurveyReportApiResponse(
    @SerializedName("creationDate")
    val creationDate: LocalDate,
    @SerializedName("expirationDate")
    val expirationDate: LocalDate,
    @SerializedName("name")
    val name: String,
    @SerializedName("competencies")
    val competencies: List<CompetencyApiResponse>
)
