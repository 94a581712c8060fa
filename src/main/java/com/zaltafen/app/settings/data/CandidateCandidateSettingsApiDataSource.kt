/*
 * Reads and updates candidate settings through the REST API. The mapper converts between the API
 * model and the domain model in both directions. Each call goes out synchronously and returns a
 * domain model built from the server's response.
 */
package com.zaltafen.app.settings.data

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacy
import com.zaltafen.app.settings.domain.model.CandidateSettingsLegacyDataSource

/**
 * Implementation of the [CandidateSettingsLegacyDataSource] with an API accessor.
 */
class CandidateCandidateSettingsApiDataSource(
    private val restApi: RestApi,
    private val candidateSettingsApiMapper: CandidateSettingsApiMapper
) : CandidateSettingsLegacyDataSource {

    override fun getCandidateSettings(): CandidateSettingsLegacy {
        val candidateSettingsApiModel = restApi.obtainCandidateSettings()
        return candidateSettingsApiMapper.toModel(candidateSettingsApiModel)
    }

    /**
     * The result is mapped from the update response, not from the argument, so the caller gets the
     * server's version of the settings rather than its own input echoed back.
     */
    override fun setCandidateSettings(candidateSettings: CandidateSettingsLegacy): CandidateSettingsLegacy {
        val candidateSettingsResponseApiModel =
            restApi.updateCandidateSettings(
                candidateSettingsApiMapper.toApiModel(candidateSettings)
            )
        return candidateSettingsApiMapper.toModel(candidateSettingsResponseApiModel)
    }
}
