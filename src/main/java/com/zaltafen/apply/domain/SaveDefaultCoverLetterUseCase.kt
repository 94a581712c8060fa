/*
 * Persists the chosen cover-letter defaults through ApplyDataSource inside the useCase wrapper.
 */
package com.zaltafen.apply.domain

import com.zaltafen.apply.domain.model.ApplyDefaultsCandidateData
import com.zaltafen.base.coroutines.useCase

class SaveDefaultCoverLetterUseCase(private val applyDataSource: ApplyDataSource) {

    suspend fun save(applyCandidateData: ApplyDefaultsCandidateData) {
        // Whatever useCase returns here is dropped, so save gives callers no result.
        useCase {
            applyDataSource.saveSelectedCoverLetter(applyCandidateData)
        }
    }
}
