package com.zaltafen.app.candidate.datasource.impl

import com.zaltafen.base.candidate.Candidate

class CandidateDataSourceFromMemoryCache {
    /**
     * Volatile so that a candidate stored on one thread is seen by readers on another. Null means
     * nothing is cached yet or the cache was cleared.
     */
    @Volatile
    private var candidate: Candidate? = null

    fun getCandidate(): Candidate? = candidate

    fun storeCandidate(candidate: Candidate) {
        this.candidate = candidate
    }

    fun clear() {
        candidate = null
    }
}
