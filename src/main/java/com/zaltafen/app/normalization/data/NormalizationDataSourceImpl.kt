/*
 * Unwraps a Normalization's id, value id and type into a flat request model, then sends it through
 * RestApi.
 */
package com.zaltafen.app.normalization.data

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.normalization.domain.model.Normalization
import com.zaltafen.base.coroutines.DispatchersProvider

import kotlinx.coroutines.withContext

class NormalizationDataSourceImpl(private val restApi: RestApi) : NormalizationDataSource {

    override suspend fun saveExperienceNormalization(normalization: Normalization) {
        val api = NormalizationRequestModelApi(
            normalization.normalizationId.value,
            normalization.correct,
            normalization.type.type,
            normalization.valueId.value
        )

        // Runs the request on DispatchersProvider.io instead of the caller's dispatcher; errors
        // are not caught here and reach the caller.
        withContext(DispatchersProvider.io) { restApi.saveExperienceNormalization(api) }
    }
}
