/*
 * Fetches the competencies survey from the data source, running the call inside useCase.
 */
package com.zaltafen.competencies.domain

import com.zaltafen.base.coroutines.useCase

class ObtainCompetenciesSurveyUseCase(private val competenciesSurveyDataSource: CompetenciesSurveyDataSource) {

    suspend fun getCompetenciesSurvey() = useCase {
        competenciesSurveyDataSource.getCompetenciesSurvey()
    }

}
