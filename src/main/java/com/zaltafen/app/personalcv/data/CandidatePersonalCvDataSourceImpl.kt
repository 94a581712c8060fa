/*
 * Fetches, uploads, downloads and deletes the candidate's personal CV through
 * CandidatePersonalCvApi, mapping API responses to CandidatePersonalCv. Uploads send the file as a
 * multipart part named file, and downloads stream the response body into app-private storage on
 * the IO dispatcher.
 */
package com.zaltafen.app.personalcv.data

import android.content.Context
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.getOrThrow
import com.zaltafen.app.base.datasource.api.retrofit.infrastructure.getOrThrowNullableAlias
import com.zaltafen.app.base.utils.FileSize
import com.zaltafen.app.personalcv.domain.CandidatePersonalCvDataSource
import com.zaltafen.app.personalcv.domain.model.CandidatePersonalCv
import com.zaltafen.base.coroutines.DispatchersProvider
import java.io.File
import java.time.Instant
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.zaltafen.personalcv.domain.model.PersonalCvFileTypes

class CandidatePersonalCvDataSourceImpl(
   private val candidatePersonalCvApi: CandidatePersonalCvApi,
   private val context: Context
) : CandidatePersonalCvDataSource {

    /**
     * A null result from getOrThrowNullableAlias skips mapping and returns null.
     */
    override suspend fun obtainPersonalCv(): CandidatePersonalCv? =
        candidatePersonalCvApi.obtainPersonalCv().getOrThrowNullableAlias()?.toModel()

    override suspend fun uploadPersonalCv(file: File): CandidatePersonalCv {
        // The content type is picked from the file name alone, not from the file's bytes.
        val mimeType = PersonalCvFileTypes.getMimeType(file.name)
        val requestFile = file.asRequestBody(contentType = mimeType.toMediaType())
        val formData = MultipartBody.Part.createFormData("file", file.name, requestFile)

        return candidatePersonalCvApi.savePersonalCv(formData).getOrThrow().toModel()
    }

    override suspend fun downloadPersonalCv(name: String) = withContext(
        DispatchersProvider.io) {
        // MODE_PRIVATE replaces any existing file with this name, and use closes both streams
        // before the File is returned.
        val file = context.openFileOutput(name, Context.MODE_PRIVATE).use { outputStream ->
            candidatePersonalCvApi.downloadPersonalCV().getOrThrow().byteStream().use { inputStream ->
                inputStream.copyTo(outputStream, 1024)
            }
            context.getFileStreamPath(name)
        }

        return@withContext file
    }

    override suspend fun deletePersonalCv() {
        candidatePersonalCvApi.deletePersonalCv().getOrThrow()
    }

    /**
     * The !! operators throw NullPointerException if id or fileName is missing, and Instant.parse
     * throws on text that isn't an ISO-8601 instant.
     */
    private fun CandidatePersonalCvApiModel.toModel() = CandidatePersonalCv(
        id = id!!,
        fileName = fileName!!,
        size = FileSize.bytes(sizeInBytes),
        createdAt = Instant.parse(createdAt)
    )
}
