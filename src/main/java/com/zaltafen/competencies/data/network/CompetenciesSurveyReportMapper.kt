/*
 * Maps a survey report response to the domain result by copying its dates and name and converting
 * each competency entry in list order.
 */
package com.zaltafen.competencies.data.network

import com.zaltafen.competencies.data.model.CompetenciesSurveyReportApiResponse
import com.zaltafen.competencies.data.model.CompetencyApiResponse
import com.zaltafen.competencies.domain.model.CompetenciesSurveyResult
import com.zaltafen.competencies.domain.model.Competency

class CompetenciesSurveyReportMapper {

    fun toDomain(competenciesSurveyReportApiResponse: CompetenciesSurveyReportApiResponse): CompetenciesSurveyResult {

        // An empty competency list gives an empty domain list, and each entry goes through the
        // private overload below.
        return CompetenciesSurveyResult(
            competenciesSurveyReportApiResponse.creationDate,
            competenciesSurveyReportApiResponse.expirationDate,
            competenciesSurveyReportApiResponse.name,
            competenciesSurveyReportApiResponse.competencies.map { toDomain(it) })
    }


    /**
     * Keeps left and right as they are and lowers value by one, so an API value of 3 becomes 2; no
     * range check is made.
     */
    private fun toDomain(competencyApiResponse: CompetencyApiResponse) =
        Competency(
            competencyApiResponse.left,
            competencyApiResponse.right,
            normalizeApiCompetencyValue(competencyApiResponse.value)
        )

    // The API sends values starting at 1; the domain expects them starting at 0
    private fun normalizeApiCompetencyValue(value: Int) =
        value - 1

}
