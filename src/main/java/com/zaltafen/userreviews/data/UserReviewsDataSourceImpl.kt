/*
 * Loads and deletes the user's experience reviews for their main CV, resolving that CV's code
 * before each API call and doing I/O on the IO dispatcher. Any failure, a missing CV included,
 * returns as Either.Left rather than being thrown.
 */
package com.zaltafen.userreviews.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.datasource.CvDataSource
import com.zaltafen.userreviews.domain.UserExperienceReview
import com.zaltafen.userreviews.domain.UserReviewsDataSource
import kotlinx.coroutines.withContext

internal class UserReviewsDataSourceImpl(
    private val cvDataSource: CvDataSource,
    private val api: UserReviewsApi,
    private val mapper: UserReviewsApiMapper
) : UserReviewsDataSource {

    override suspend fun load(): Either<Throwable, List<UserExperienceReview>> = try {
        val cvMetadata: String = obtainMainCurriculumCode()
        val model = withContext(DispatchersProvider.io) { api.obtainRatedExperiences(cvMetadata) }

        Either.Right(mapper.mapExperiences(model.experiences))
    } catch (e: Throwable) {
        Either.Left(e)
    }

    override suspend fun deleteExperienceRating(experienceId: String): Either<Throwable, Unit> = try {
        withContext(DispatchersProvider.io) {
            // Delete uses the same CV code lookup as load, resolved before the API call.
            val cvMetadata: String = obtainMainCurriculumCode()
            api.deleteCvExperienceReview(cvMetadata, experienceId)
        }
        Either.Right(Unit)
    } catch (e: Throwable) {
        Either.Left(e)
    }

    // Code of the principal CV, falling back to the first CV when none is principal.
    private suspend fun obtainMainCurriculumCode(): String =
        withContext(DispatchersProvider.io) { cvDataSource.obtainCvsMetadata() }.let {
            // With CVs [A, B(principal)] this picks B; with none principal it picks A; an empty
            // list makes first() throw, which load or delete turns into Either.Left.
            it.find { it.isPrincipal } ?: it.first()
        }.code
}
