/*
 * Fetches the candidate's personal CV file in two data source calls: first it reads the CV to
 * learn its file name, then it downloads by that name. Controlled API failures and a missing file
 * both come back as a Left.
 */
package com.zaltafen.personalcv.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import java.io.File

class DownloadCandidatePersonalCvUseCase(
        private val candidatePersonalCvDataSource: CandidatePersonalCvDataSource
) {

    suspend fun download(): Either<DownloadCandidatePersonalCvError, File> =
            when (val downloadCandidatePersonalCvResponse = useCase {
                try {
                    val fileName = candidatePersonalCvDataSource.obtainPersonalCv()?.fileName

                    // When fileName is null, for instance when there is no CV, nothing is
                    // downloaded and file stays null.
                    val file = fileName?.let {
                        candidatePersonalCvDataSource.downloadPersonalCv(it)
                    }

                    Either.Right(file)
                } catch (e: ApiRuntimeControlledException) {
                    Either.Left(handleDownloadException(e))
                }
            }) {
                is Either.Left -> Either.Left(downloadCandidatePersonalCvResponse.left)
                is Either.Right ->
                    when (val file = downloadCandidatePersonalCvResponse.right) {
                        // A null file is reported as an error wrapping IllegalAccessException
                        // rather than as a Right.
                        null -> Either.Left(DownloadCandidatePersonalCvError(IllegalAccessException()))
                        else -> Either.Right(file)
                    }
            }

    private fun handleDownloadException(e: ApiRuntimeControlledException) = DownloadCandidatePersonalCvError(e)

}
