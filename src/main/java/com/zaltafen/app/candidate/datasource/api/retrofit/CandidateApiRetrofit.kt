/*
 * Implements CandidateApi by delegating to the REST client, running the call inside withContext on
 * the IO dispatcher.
 */
package com.zaltafen.app.candidate.datasource.api.retrofit

import com.zaltafen.app.base.datasource.api.retrofit.RestApi
import com.zaltafen.app.candidate.datasource.api.CandidateApi
import com.zaltafen.app.candidate.datasource.api.model.CandidateApiModel
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class CandidateApiRetrofit(
	private val restApi : RestApi
): CandidateApi {

	override suspend fun obtainCandidate() : CandidateApiModel {
		// Switching to the IO dispatcher keeps the network call off the caller's thread.
		return withContext(DispatchersProvider.io){
			restApi.obtainCandidate()
		}
	}
}
