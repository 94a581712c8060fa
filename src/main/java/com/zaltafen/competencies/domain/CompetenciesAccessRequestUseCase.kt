/*
 * Asks for survey access permission with a token by running the data source call inside useCase.
 */
package com.zaltafen.competencies.domain

import com.zaltafen.base.coroutines.useCase

class CompetenciesAccessRequestUseCase(private val competenciesSurveyDataSource: CompetenciesSurveyDataSource) {

    suspend fun bringAccessPermission(token: String) = useCase {
        competenciesSurveyDataSource.bringAccessPermission(token)
    }

}
