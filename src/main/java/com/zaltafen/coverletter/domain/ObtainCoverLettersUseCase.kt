/*
 * Lists all cover letters through useCase, turning a null data source result into an empty list.
 */
package com.zaltafen.coverletter.domain

import com.zaltafen.base.coroutines.useCase

class ObtainCoverLettersUseCase(private val coverLetterDataSource: CoverLetterDataSource) {

    suspend fun getAll() =
            useCase {
                coverLetterDataSource.getAll().orEmpty()
            }
}
