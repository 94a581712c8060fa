/*
 * Fetches one cover letter by key from the data source, with the call and its result wrapped by
 * useCase.
 */
package com.zaltafen.coverletter.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.coverletter.domain.model.CoverLetterKey

class ObtainCoverLetterUseCase(private val coverLetterDataSource: CoverLetterDataSource) {

    suspend fun getCoverLetter(coverLetterKey: CoverLetterKey) =
            useCase {
                coverLetterDataSource.get(coverLetterKey)
            }

}
