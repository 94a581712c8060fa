/*
 * Uploads a candidate's CV given by a URI: it copies the file locally, reads its extension and
 * size, rejects an unsupported format or a file over the limit, and otherwise sends the copy
 * through the data source. Every outcome comes back as an Either, with Left holding a
 * PersonalCvUploadError plus the file info and Right holding the uploaded CV. Once the local copy
 * exists, it is deleted after the checks and the upload finish, whichever way they end.
 */
package com.zaltafen.personalcv.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.utils.ExternalUriFileDownloader
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.domain.model.FileSize
import com.zaltafen.personalcv.domain.model.PersonalCvFileTypes
import timber.log.Timber
import java.io.IOException

class UploadCandidatePersonalCvUseCase(
    private val externalUriFileDownloader: ExternalUriFileDownloader,
    private val personalCvFileInfoProvider: PersonalCvFileInfoProvider,
    private val candidatePersonalCvDataSource: CandidatePersonalCvDataSource
) {
    /**
     * The format check runs before the size check, so an oversized file with an unsupported
     * extension is reported as InvalidFormat, not FileTooBig.
     */
    suspend fun upload(fileUri: String): Either<PersonalCvUploadError, CandidatePersonalCv> = useCase {
        try {
            val file = externalUriFileDownloader.copyToLocal(fileUri)
            val fileInfo = personalCvFileInfoProvider.getInfo(file)
            try {
                when {
                    // The match ignores case, so an upper-case extension is accepted when its
                    // lower-case form is listed.
                    !PersonalCvFileTypes.EXTENSIONS.any { it.equals(fileInfo.fileExtension, ignoreCase = true) } ->
                        Either.Left(PersonalCvUploadError.InvalidFormat(fileInfo))

                    // For example, a 6 MB file with an accepted extension yields FileTooBig
                    // carrying the 5 MB limit, and nothing is uploaded.
                    fileInfo.fileSize > FILE_SIZE_LIMIT -> Either.Left(PersonalCvUploadError.FileTooBig(fileInfo, FILE_SIZE_LIMIT))
                    else -> {
                        try {
                            Either.Right(candidatePersonalCvDataSource.uploadPersonalCv(file))
                        } catch (e: ApiRuntimeControlledException) {
                            // Only this exception type becomes Generic here; any other exception
                            // from the upload passes through the finally block to the outer
                            // catches or to the caller.
                            Either.Left(PersonalCvUploadError.Generic(fileInfo, e))
                        }
                    }
                }
            } finally {
                // This runs for every branch, including thrown exceptions, so the copy is removed
                // after success, after a rejection and after a failure.
                file.delete()
            }

        } catch (e: IOException) {
            Timber.e(e, "Personal CV File not found: $fileUri")
            // No file info exists when copying or the lookup fails, so the raw URI and a size of
            // zero bytes are reported instead.
            Either.Left(PersonalCvUploadError.LocalIo(PersonalCvFileInfo(fileUri, FileSize.bytes(0)), e))
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Personal CV File You must pass a valid uri and observer: $fileUri")
            Either.Left(PersonalCvUploadError.LocalIo(PersonalCvFileInfo(fileUri, FileSize.bytes(0)), e))
        } catch (e: SecurityException) {
            Timber.e(e, "Personal CV File no access to content: $fileUri")
            // Security and state failures map to Generic rather than LocalIo.
            Either.Left(PersonalCvUploadError.Generic(PersonalCvFileInfo(fileUri, FileSize.bytes(0)), e))
        } catch (e: IllegalStateException) {
            Timber.e(e, "Personal CV File no access to content: $fileUri")
            Either.Left(PersonalCvUploadError.Generic(PersonalCvFileInfo(fileUri, FileSize.bytes(0)), e))
        }
    }

    companion object {
        /**
         * This is the inclusive upper bound checked at upload time.
         */
        val FILE_SIZE_LIMIT = FileSize.megabytes(5)
    }
}
