/*
 * Runs the remote candidate request on DispatchersProvider.io through withContext, so callers on
 * any dispatcher can suspend on it.
 */
package com.zaltafen.app.candidate.datasource.api.retrofit

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.app.candidate.datasource.api.model.CandidateApiModel
import com.zaltafen.base.coroutines.DispatchersProvider

import kotlinx.coroutines.withContext

/**
 * Fully qualified supertype because this class shares its simple name.
 */
open class CandidateApi(
    private val restApi: RestApi
) : com.zaltafen.app.candidate.datasource.api.CandidateApi {

    override suspend fun obtainCandidate(): CandidateApiModel = withContext(DispatchersProvider.io) {
        restApi.obtainCandidate()
    }
}
