/*
 * Deletes a cover letter by key through the data source, with the call and its result wrapped by
 * useCase.
 */
package com.zaltafen.coverletter.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.coverletter.domain.model.CoverLetterKey

class DeleteCoverLetterUseCase(private val coverLetterDataSource: CoverLetterDataSource) {

    suspend fun delete(coverLetterKey: CoverLetterKey) =
            useCase {
                coverLetterDataSource.delete(coverLetterKey)
            }
}
