/*
 * Implements the domain data source by delegating each call straight to CompetenciesApi, with no
 * caching or extra mapping here.
 */
package com.zaltafen.competencies.data

import com.zaltafen.competencies.data.network.CompetenciesApi
import com.zaltafen.competencies.domain.CompetenciesSurveyDataSource
import com.zaltafen.competencies.domain.model.CompetenciesAccessPermission
import com.zaltafen.competencies.domain.model.CompetenciesSurvey

class CompetenciesSurveyDataSourceImpl(
    private val competenciesApi: CompetenciesApi,
) : CompetenciesSurveyDataSource {

    override suspend fun getCompetenciesSurvey(): CompetenciesSurvey = competenciesApi.getCompetenciesSurvey()

    /**
     * The block body discards whatever the API call returns, so this method always returns Unit.
     */
    override suspend fun deleteCompetenciesSurveyReport() {
        competenciesApi.deleteCompetenciesSurvey()
    }

    /**
     * The token is passed through unchanged.
     */
    override suspend fun bringAccessPermission(token: String): CompetenciesAccessPermission =
        competenciesApi.bringAccessPermission(token)
}
