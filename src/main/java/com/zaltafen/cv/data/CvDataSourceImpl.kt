/*
 * Serves CV data by calling the CV REST API on the IO dispatcher and turning responses into domain
 * models through the mapper. obtainCv starts the principal-CV fetch and the candidate fetch as
 * deferred results, awaits both, and combines them. Its failures come back as Either values rather
 * than exceptions. The other operations pass straight through to the REST API.
 */
package com.zaltafen.cv.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.candidate.domain.CandidateDataSource
import com.zaltafen.candidate.domain.model.Candidate
import com.zaltafen.cv.data.mapper.CvMapper
import com.zaltafen.cv.data.model.CvApiResponse
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.cv.domain.model.Cv
import com.zaltafen.cv.domain.model.CvMetadata
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import retrofit.mime.TypedByteArray

class CvDataSourceImpl(
    val cvRestApi: CvRestApi,
    private val suggestionsRestApi: SuggestionsRestApi,
    val candidateDataSource: CandidateDataSource,
    private val cvMapper: CvMapper
) : CvDataSource {

    override suspend fun obtainCvsMetadata(): List<CvMetadata> {
        val allCVs = withContext(DispatchersProvider.io) {
            cvRestApi.obtainCvsMetadata()
        }
        return cvMapper.mapCVs(allCVs)
    }

    override suspend fun obtainCv(): Either<Throwable, Cv> {
        try {
            val result = awaitAll(
                getCvAsync(),
                getCandidateAsync()
            )

            // awaitAll returns results in argument order, so index 0 is the CV and 1 the
            // candidate. The mixed types come back as Any and need these casts.
            val cvApiResponse = result[0] as CvApiResponse
            val candidate = result[1] as Candidate

            return Either.Right(cvMapper.toDomain(cvApiResponse, candidate))
        } catch (ex: Throwable) {
            // Any Throwable from either fetch, the casts or the mapper ends up here as Left.
            return Either.Left(ex)
        }
    }

    override suspend fun updateCvDate(cvId: String) {
        cvRestApi.updateCvDate(cvId)
    }

    override suspend fun uploadAvatar(avatar: ByteArray) {
        // The anonymous subclass overrides fileName so the multipart part carries the name
        // avatar.jpg.
        cvRestApi.uploadAvatar(object : TypedByteArray("image/jpeg", avatar) {
            override fun fileName() = "avatar.jpg"
        })
    }

    private suspend fun getCvAsync() = withContext(DispatchersProvider.io) {
        async {
            // first throws if no metadata entry is marked principal, and obtainCv turns that into
            // Left.
            val curriculumId = cvRestApi.obtainCvsMetadata().first { it.isPrincipal }.code
            cvRestApi.obtainCv(curriculumId)
        }
    }

    private suspend fun getCandidateAsync() = withContext(DispatchersProvider.io) {
        async {
            candidateDataSource.obtainCandidate()
        }
    }
}
