/*
 * Wraps the REST client for the competencies survey and turns its responses into domain models
 * through the mapper. Fetching the survey hands the raw result straight to the mapper. The delete
 * and access-permission calls first pass their results through getOrThrow.
 */
package com.zaltafen.competencies.data.network

import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.competencies.data.CompetenciesRestApi
import com.zaltafen.competencies.data.model.BringCompetenciesSurveyAccessPermissionRequest
import com.zaltafen.competencies.domain.model.CompetenciesAccessPermission
import com.zaltafen.competencies.domain.model.CompetenciesSurvey

class CompetenciesApi(private val restApi: CompetenciesRestApi,
                      private val mapper: CompetenciesApiResponseMapper) {

    suspend fun getCompetenciesSurvey(): CompetenciesSurvey {
        return mapper.toDomain(restApi.obtainCompetenciesSurvey())
    }

    suspend fun deleteCompetenciesSurvey() {
        restApi.deleteCompetenciesSurvey().getOrThrow()
    }

    /**
     * Wraps the token in a request body, then maps the result of getOrThrow to the permission
     * model.
     */
    suspend fun bringAccessPermission(token: String): CompetenciesAccessPermission {
        val bringAccessPermissionRequest = BringCompetenciesSurveyAccessPermissionRequest(token)
        return mapper.toDomain(restApi.bringAccessPermission(bringAccessPermissionRequest).getOrThrow())
    }

}
