/*
 * Converts the network responses for the survey and the access-permission call into domain models,
 * field by field, and hands any report to the report mapper.
 */
package com.zaltafen.competencies.data.network

import com.zaltafen.competencies.data.model.BringCompetenciesSurveyAccessPermissionResponse
import com.zaltafen.competencies.data.model.CompetenciesSurveyApiResponse
import com.zaltafen.competencies.domain.model.CompetenciesAccessPermission
import com.zaltafen.competencies.domain.model.CompetenciesSurvey

class CompetenciesApiResponseMapper(private val competenciesSurveyReportMapper: CompetenciesSurveyReportMapper) {

    fun toDomain(competenciesSurveyApiResponse: CompetenciesSurveyApiResponse): CompetenciesSurvey {

        // A null report stays null in the domain survey, so only a report that is present gets
        // mapped.
        return CompetenciesSurvey(
            competenciesSurveyApiResponse.url,
            competenciesSurveyApiResponse.completed,
            competenciesSurveyApiResponse.report?.let { competenciesSurveyReportMapper.toDomain(it) }
        )
    }

    fun toDomain(response: BringCompetenciesSurveyAccessPermissionResponse): CompetenciesAccessPermission {
        // The fields are passed by position, so their order must match the constructor.
        return CompetenciesAccessPermission(response.hasCompleteTest, response.applicationId)
    }

}
