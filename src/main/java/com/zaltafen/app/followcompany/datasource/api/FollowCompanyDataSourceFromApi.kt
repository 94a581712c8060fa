/*
 * Sends follow and unfollow requests for a company, identified by its SDRN, through the REST API
 * and turns the reply's tracking data into FollowTrackData. Both operations share one pattern: the
 * call runs on the IO dispatcher, and a successful reply is mapped into a Right. An
 * ApiInternalServerErrorException becomes a Left holding NetworkError, and every other throwable
 * is rethrown to the caller.
 */
package com.zaltafen.app.followcompany.datasource.api

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.base.company.CompanyId
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException
import com.zaltafen.base.domain.Either
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.company.domain.FollowCompanyDataSource
import com.zaltafen.company.domain.FollowCompanyError
import com.zaltafen.company.domain.model.FollowTrackData
import kotlinx.coroutines.withContext

class FollowCompanyDataSourceFromApi(private val restApi: RestApi) : FollowCompanyDataSource {

    override suspend fun followCompany(companySDRN: CompanySDRN): Either<FollowCompanyError, FollowTrackData> {
        return try {
            // The SDRN is sent in its string form, and the request runs on the IO dispatcher
            // rather than the caller's dispatcher.
            val followResponse = withContext(DispatchersProvider.io) {
                restApi.followCompany(companySDRN.toString())
            }
            Either.Right(followResponse.mapResponse())
        } catch (e: Throwable) {
            // Only server errors become a Left; other failures, including coroutine cancellation,
            // propagate unchanged.
            when (e) {
                is ApiInternalServerErrorException -> {
                    Either.Left(e.errorCatch())
                }
                else -> throw e
            }
        }
    }

    override suspend fun unfollowCompany(companySDRN: CompanySDRN): Either<FollowCompanyError, FollowTrackData> {
        return try {
            val followResponse = withContext(DispatchersProvider.io) {
                restApi.unfollowCompany(companySDRN.toString())
            }
            Either.Right(followResponse.mapResponse())
        } catch (e: Throwable) {
            when (e) {
                is ApiInternalServerErrorException -> {
                    Either.Left(e.errorCatch())
                }
                else -> throw e
            }
        }
    }

    /**
     * The exception's details are dropped, so every server error maps to the same NetworkError.
     */
    private fun ApiInternalServerErrorException.errorCatch(): FollowCompanyError {
        return FollowCompanyError.NetworkError
    }

    /**
     * Builds the result only from the nested tracking block and wraps the profile id in
     * CompanyId.Profile.
     */
    private fun FollowResponse.mapResponse() = FollowTrackData(
        CompanyId.Profile(tracking.profileId),
        tracking.profileType,
        tracking.companyName,
        tracking.companyUrl
    )
}
