/*
 * Declares the suspending operations that fetch, list, create, edit and delete cover letters by
 * key. Get returns the letter directly, create, edit and delete return a CoverLetterResult typed
 * by value and CoverLetterErrorType, and the listing may be null.
 */
package com.zaltafen.coverletter.domain

import com.zaltafen.coverletter.domain.model.CoverLetter
import com.zaltafen.coverletter.domain.model.CoverLetterErrorType
import com.zaltafen.coverletter.domain.model.CoverLetterItem
import com.zaltafen.coverletter.domain.model.CoverLetterKey
import com.zaltafen.coverletter.domain.model.CoverLetterResult
import com.zaltafen.coverletter.domain.model.EditCoverLetter

interface CoverLetterDataSource {

    /**
     * A default getter returning 5, which implementations may override.
     */
    val maxCoverLetters
        get() = 5

    suspend fun get(coverLetterKey: CoverLetterKey): CoverLetter

    suspend fun edit(coverLetterKey: CoverLetterKey, editCoverLetter: EditCoverLetter): CoverLetterResult<CoverLetter, out CoverLetterErrorType>

    suspend fun create(editCoverLetter: EditCoverLetter): CoverLetterResult<CoverLetter, out CoverLetterErrorType>

    suspend fun delete(coverLetterKey: CoverLetterKey): CoverLetterResult<CoverLetterKey, out CoverLetterErrorType>

    /**
     * Null is allowed; ObtainCoverLettersUseCase turns it into an empty list.
     */
    suspend fun getAll(): List<CoverLetterItem>?

    companion object
}
