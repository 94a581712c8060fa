/*
 * Fetches the candidate from the REST API on the I/O dispatcher and maps the response into the
 * domain Candidate model.
 */
package com.zaltafen.candidate.domain

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.candidate.domain.api.CandidateRestApi
import com.zaltafen.candidate.domain.model.Candidate
import kotlinx.coroutines.withContext

class CandidateDataSourceImpl(private val candidateRestApi: CandidateRestApi) : CandidateDataSource {

    override suspend fun obtainCandidate(): Candidate =
        withContext(DispatchersProvider.io) { candidateRestApi.obtainCandidate() }
            .let {
                // Fields are copied one by one by name; this mapping runs after withContext
                // returns, so it executes on the caller's dispatcher, not the I/O one.
                Candidate(
                    email = it.email,
                    photo = it.photo,
                    hasPhoto = it.hasPhoto,
                    name = it.name,
                    surname1 = it.surname1,
                    surname2 = it.surname2
                )
            }
}
