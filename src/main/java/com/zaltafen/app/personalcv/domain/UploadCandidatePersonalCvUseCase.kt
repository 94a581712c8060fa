/*
 * Uploads a CV chosen by URI. It copies the file to local storage, reads its name, extension and
 * size, and checks the extension against PersonalCvFileTypes.EXTENSIONS and the size against
 * FILE_SIZE_LIMIT. It then sends the local file to the data source and returns the stored record.
 * Each failure surfaces as a distinct exception that carries the file info, so callers can report
 * which file failed and why.
 */
package com.zaltafen.app.personalcv.domain

import com.zaltafen.app.base.utils.ExternalUriFileDownloader
import com.zaltafen.app.base.utils.FileSize
import com.zaltafen.app.base.utils.PersonalCvFileInfo
import com.zaltafen.app.base.utils.PersonalCvFileInfoProvider
import com.zaltafen.app.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import java.io.File
import java.io.IOException
import timber.log.Timber
import com.zaltafen.personalcv.domain.model.PersonalCvFileTypes

class UploadCandidatePersonalCvUseCase(
    private val externalUriFileDownloader: ExternalUriFileDownloader,
    private val personalCvFileInfoProvider: PersonalCvFileInfoProvider,
    private val candidatePersonalCvDataSource: CandidatePersonalCvDataSource
) {

    @Throws(
        PersonalCvFileTooBigException::class,
        PersonalCvInvalidFormatException::class,
        PersonalCvLocalIoException::class,
        PersonalCvUploadException::class
	)
	suspend fun upload(fileUri: String): CandidatePersonalCv = useCase {
        val localFile: File
        val fileInfo: PersonalCvFileInfo
        try {
            localFile  = externalUriFileDownloader.copyToLocal(fileUri)
            fileInfo = personalCvFileInfoProvider.getInfo(localFile)
        } catch (exception: IOException) {
            Timber.e(exception, "Personal CV File not found: $fileUri")
            // No file info could be read, so the URI is reported as the file name with a size of
            // zero bytes.
            throw PersonalCvLocalIoException(
                PersonalCvFileInfo(fileUri, FileSize.bytes(0)),
                exception
            )
        }

        // The local copy is always removed, whether the upload succeeds or not
        try {
            // Format is checked before size, so an oversized file of the wrong type reports the
            // format error.
            if (!PersonalCvFileTypes.EXTENSIONS.contains(fileInfo.fileExtension)) {
				throw PersonalCvInvalidFormatException(fileInfo)
			}
            // A size equal to the limit passes, and only a strictly larger size fails.
            if (fileInfo.fileSize > FILE_SIZE_LIMIT) {
				throw PersonalCvFileTooBigException(fileInfo, FILE_SIZE_LIMIT)
			}
            candidatePersonalCvDataSource.uploadPersonalCv(localFile)
        } catch (exception: ApiRuntimeControlledException) {
            throw PersonalCvUploadException(fileInfo, exception)
        } finally {
            localFile.delete()
        }
    }

    companion object {
        val FILE_SIZE_LIMIT = FileSize.megabytes(5)
    }
}
