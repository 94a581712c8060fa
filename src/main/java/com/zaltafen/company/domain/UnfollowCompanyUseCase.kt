/*
 * Forwards unfollow requests to the data source through useCase. Unlike FollowCompanyUseCase, it
 * takes no Session and does no login check before calling.
 */
package com.zaltafen.company.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.company.domain.model.FollowTrackData

class UnfollowCompanyUseCase(
    private val followCompanyDataSource: FollowCompanyDataSource
) {
    suspend fun unfollowCompany(companySDRN: CompanySDRN): Either<FollowCompanyError, FollowTrackData> =
        useCase {
            followCompanyDataSource.unfollowCompany(companySDRN)
        }
}
