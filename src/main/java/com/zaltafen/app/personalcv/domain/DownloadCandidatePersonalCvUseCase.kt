/*
 * Downloads the candidate's personal CV in two ordered steps: it reads the CV record to learn the
 * file name, then downloads that named file.
 */
package com.zaltafen.app.personalcv.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import java.io.File

class DownloadCandidatePersonalCvUseCase(
    private val candidatePersonalCvDataSource: CandidatePersonalCvDataSource
) {
    @Throws(DownloadCandidatePersonalCvException::class)
	suspend fun download(): File = useCase {
        try {
            // With no CV record or no file name there is nothing to fetch, so it fails before any
            // download call, using an IllegalAccessException cause.
            val fileName = candidatePersonalCvDataSource.obtainPersonalCv()?.fileName
				?: throw DownloadCandidatePersonalCvException(IllegalAccessException())
            candidatePersonalCvDataSource.downloadPersonalCv(fileName)
        } catch (exception: ApiRuntimeControlledException) {
            throw DownloadCandidatePersonalCvException(exception)
        }
    }
}
