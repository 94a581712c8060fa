/*
 * Deletes the competencies survey report by running the data source call inside useCase.
 */
package com.zaltafen.competencies.domain

import com.zaltafen.base.coroutines.useCase

class DeleteCompetenciesSurveyReportUseCase(private val competenciesSurveyDataSource: CompetenciesSurveyDataSource) {

    suspend fun deleteCompetenciesSurveyReport() = useCase {
        competenciesSurveyDataSource.deleteCompetenciesSurveyReport()
    }

}
