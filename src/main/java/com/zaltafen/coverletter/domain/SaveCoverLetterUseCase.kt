/*
 * Validates a cover letter, then stores it by editing the record under its key or by creating a
 * new one. Any validator errors stop the save and are returned unchanged. Only the name and text
 * reach the data source, wrapped in an EditCoverLetter.
 */
package com.zaltafen.coverletter.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterErrorType
import com.zaltafen.coverletter.domain.model.CoverLetterResult
import com.zaltafen.coverletter.domain.model.EditCoverLetter
import com.zaltafen.coverletter.domain.validator.CoverLetterValidator

class SaveCoverLetterUseCase(
    private val coverLetterDataSource: CoverLetterDataSource,
    private val coverLetterValidator: CoverLetterValidator,
) {

    suspend fun save(
        coverLetter: CoverLetter,
    ): CoverLetterResult<CoverLetter, CoverLetterErrorType> = useCase {
        with(coverLetterValidator.validate(coverLetter)) {
            // Even one validation error skips both edit and create.
            if (this.isNotEmpty()) {
                return@useCase CoverLetterResult.Error(errors = this)
            }
        }

        val editCoverLetter = mapToEditCoverLetter(coverLetter)
        // A keyed letter whose edit returns null falls through to create, and so is saved as a new
        // record.
        coverLetter.key?.let {
            coverLetterDataSource.edit(coverLetterKey = it, editCoverLetter = editCoverLetter)?.let { return@useCase it }
        }
        coverLetterDataSource.create(editCoverLetter = editCoverLetter)
    }

    private fun mapToEditCoverLetter(coverLetter: CoverLetter) = EditCoverLetter(
        name = coverLetter.name,
        text = coverLetter.text,
    )
}
