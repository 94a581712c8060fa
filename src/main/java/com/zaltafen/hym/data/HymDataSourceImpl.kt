/*
 * Loads an offer match from the REST API and the current candidate, then maps both into one
 * OfferMatch. The work runs on the IO dispatcher, and any thrown error is returned as Either.Left
 * instead of propagating.
 */
package com.zaltafen.hym.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.candidate.domain.CandidateDataSource
import com.zaltafen.hym.data.api.HymRestApi
import com.zaltafen.hym.data.mapper.OfferMatchMapper
import com.zaltafen.hym.domain.HymDataSource
import com.zaltafen.hym.domain.model.OfferMatch
import kotlinx.coroutines.withContext

class HymDataSourceImpl(
    private val candidateDataSource: CandidateDataSource,
    private val restApi: HymRestApi,
    private val mapper: OfferMatchMapper
) : HymDataSource {

    override suspend fun obtainMatch(offerCode: String, algorithmVersion: String?): Either<Throwable, OfferMatch> = withContext(DispatchersProvider.io) {
        try {
            // A null algorithmVersion is passed to the API unchanged.
            val model = restApi.getOfferMatch(offerCode, algorithmVersion)
            // The candidate is loaded only after the API call returns, and if either call throws,
            // the mapper is never reached.
            val candidate = candidateDataSource.obtainCandidate()

            Either.Right(mapper.toModel(model, candidate))
        } catch (error: Throwable) {
            Either.Left(error)
        }
    }

}
