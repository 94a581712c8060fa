/*
 * Fetches a company's rating summary from the REST API and maps it to the domain model. A failed
 * request is wrapped in an Either, which toRightValueOrNull then unwraps into a nullable
 * CompanyRating.
 */
package com.zaltafen.company.data

import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.company.data.api.CompanyRestApi
import com.zaltafen.company.data.mapper.CompanyRatingApiMapper
import com.zaltafen.company.data.model.CompanyRatingApiModel
import com.zaltafen.company.domain.CompanyRatingSummaryDataSource
import com.zaltafen.company.domain.model.CompanyRating
import kotlinx.coroutines.withContext

class CompanyRatingSummaryDataSourceImpl(
  private val restApi: CompanyRestApi,
  private val companyRatingApiMapper: CompanyRatingApiMapper,
) : CompanyRatingSummaryDataSource {

  override suspend fun loadSummary(companyId: CompanyId): CompanyRating? {
    // The fetch and the mapping both run on the IO dispatcher, and the unwrap runs after the
    // context switches back.
    return withContext(DispatchersProvider.io) {
      // Only the network call is guarded; mapping happens on the successful result
      val response: Either<Throwable, CompanyRatingApiModel> =
        try {
          Either.Right(restApi.loadCompanyReviewSummary(companyId.code))
        } catch (e: Throwable) {
          Either.Left(e)
        }
      val domain: Either<Throwable, CompanyRating> =
        when (response) {
          is Either.Left -> response
          is Either.Right -> Either.Right(companyRatingApiMapper.toDomain(response.right))
        }
      domain
    }.toRightValueOrNull()
  }
}
