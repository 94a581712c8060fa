package com.zaltafen.app.candidate.datasource.api

import com.zaltafen.app.candidate.datasource.api.model.CandidateApiModel

interface CandidateApi {
    /**
     * Takes no id, so the caller does not choose which candidate comes back.
     */
    suspend fun obtainCandidate(): CandidateApiModel
}
