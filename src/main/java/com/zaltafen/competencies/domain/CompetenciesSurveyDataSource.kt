/*
 * Contract the survey use cases depend on: fetch the survey, delete its report, and ask for access
 * permission with a token.
 */
package com.zaltafen.competencies.domain

import com.zaltafen.competencies.domain.model.CompetenciesAccessPermission
import com.zaltafen.competencies.domain.model.CompetenciesSurvey

interface CompetenciesSurveyDataSource {
    suspend fun getCompetenciesSurvey(): CompetenciesSurvey
    suspend fun deleteCompetenciesSurveyReport()
    suspend fun bringAccessPermission(token: String): CompetenciesAccessPermission
}
