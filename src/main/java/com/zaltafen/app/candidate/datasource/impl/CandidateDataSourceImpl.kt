/*
 * Returns the logged-in user's candidate, preferring the in-memory cache and otherwise loading it
 * from the API, then writing it to memory, disk and the candidate-id store. The result is null
 * only when the session is not logged in.
 */
package com.zaltafen.app.candidate.datasource.impl

import com.zaltafen.base.candidate.Candidate
import com.zaltafen.app.candidate.datasource.CandidateDataSource
import com.zaltafen.base.candidate.CandidateIdDataSource
import com.zaltafen.base.session.Session

import kotlinx.coroutines.runBlocking

class CandidateDataSourceImpl(
    private val candidateIdDataSource: CandidateIdDataSource,
    private val candidateDataSourceFromApi: CandidateDataSourceFromApi,
    private val candidateDataSourceFromMemoryCache: CandidateDataSourceFromMemoryCache,
    private val diskCandidateCache: DiskCandidateCache,
    private val session: Session
) : CandidateDataSource {

    override suspend fun obtainCandidate(ignoreCandidateCache: Boolean): Candidate? {
        if (!session.isLoggedIn()) return null

        // First try to get from memory cache
        var candidate: Candidate?
        candidate = candidateDataSourceFromMemoryCache.getCandidate()
        // With ignoreCandidateCache true, a cached hit is skipped and the API result refreshes
        // every store.
        if (candidate != null && !ignoreCandidateCache) return candidate

        // If not present or ignoring, try to fetch from api
        candidate = candidateDataSourceFromApi.obtainCandidate()
        storeCandidate(candidate)
        return candidate
    }

    /**
     * Blocks the calling thread until the whole lookup, including any network fetch, finishes.
     */
    override fun obtainCandidateBlocking(ignoreCandidateCache: Boolean): Candidate? = runBlocking {
        obtainCandidate(ignoreCandidateCache)
    }

    /**
     * Writes memory, then disk, then id; a failure partway leaves the earlier stores updated.
     */
    override suspend fun storeCandidate(candidate: Candidate) {
        candidateDataSourceFromMemoryCache.storeCandidate(candidate)
        diskCandidateCache.storeCandidate(candidate)
        candidateIdDataSource.storeCandidate(candidate)
    }
}
