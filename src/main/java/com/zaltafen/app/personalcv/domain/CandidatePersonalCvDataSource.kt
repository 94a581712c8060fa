/*
 * Declares the suspending operations on the candidate's personal CV: fetch its record, download,
 * upload and delete its file, each allowed to throw ApiRuntimeControlledException.
 */
package com.zaltafen.app.personalcv.domain

import com.zaltafen.app.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import java.io.File

interface CandidatePersonalCvDataSource {
    @Throws(ApiRuntimeControlledException::class)
    suspend fun obtainPersonalCv(): CandidatePersonalCv?

    @Throws(ApiRuntimeControlledException::class)
    suspend fun downloadPersonalCv(fileName: String): File

    /**
     * Returns the CV record that describes the uploaded file.
     */
    @Throws(ApiRuntimeControlledException::class)
    suspend fun uploadPersonalCv(file: File): CandidatePersonalCv

    @Throws(ApiRuntimeControlledException::class)
    suspend fun deletePersonalCv()
}
