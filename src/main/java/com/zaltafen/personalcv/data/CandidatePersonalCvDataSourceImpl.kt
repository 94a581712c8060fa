/*
 * Implements the personal CV data source over CandidatePersonalCvApi, turning API results into
 * domain models or thrown errors. Uploads wrap a local file in a multipart part, and downloads
 * copy the streamed body into the app's private file storage.
 */
package com.zaltafen.personalcv.data

import android.content.Context
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.base.network.retrofit.getOrThrowNullableAlias
import com.zaltafen.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.personalcv.domain.model.FileSize
import com.zaltafen.personalcv.domain.model.PersonalCvFileTypes
import java.io.File
import java.time.Instant
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class CandidatePersonalCvDataSourceImpl(
    private val candidatePersonalCvApi: CandidatePersonalCvApi,
    private val context: Context
) : CandidatePersonalCvDataSource {

    override suspend fun obtainPersonalCv(): CandidatePersonalCv? {
        // The nullable variant lets a null payload return null for "no CV" instead of throwing.
        return candidatePersonalCvApi.obtainPersonalCv()
            .getOrThrowNullableAlias()
            ?.toModel()
    }

    override suspend fun uploadPersonalCv(file: File): CandidatePersonalCv {
        // The MIME type is derived from the file name alone, so the file's extension decides the
        // declared content type.
        val mimeType = PersonalCvFileTypes.getMimeType(file.name)
        val body = file.asRequestBody(mimeType.toMediaType())
        val filePart = MultipartBody.Part.createFormData("file", file.name, body)
        return candidatePersonalCvApi.savePersonalCv(filePart)
            .getOrThrow()
            .toModel()
    }

    override suspend fun downloadPersonalCv(name: String): File = withContext(DispatchersProvider.io) {
        // MODE_PRIVATE replaces any existing private file with this name, and `use` closes both
        // streams even when the copy fails.
        context.openFileOutput(name, Context.MODE_PRIVATE).use { outputStream ->
            candidatePersonalCvApi
                .downloadPersonalCV()
                .getOrThrow()
                .byteStream()
                .use { inputStream -> inputStream.copyTo(outputStream, 1024) }
        }

        // The result points at the file openFileOutput just wrote, in the same private files
        // directory.
        return@withContext context.getFileStreamPath(name)
    }

    override suspend fun deletePersonalCv() {
        candidatePersonalCvApi.deletePersonalCv().getOrThrow()
    }

    /**
     * Instant.parse requires an ISO-8601 instant such as 2020-01-01T10:00:00Z and throws on any
     * other format.
     */
    private fun CandidatePersonalCvApiModel.toModel() = CandidatePersonalCv(
        id,
        fileName,
        FileSize.bytes(sizeInBytes),
        Instant.parse(createdAt)
    )
}
