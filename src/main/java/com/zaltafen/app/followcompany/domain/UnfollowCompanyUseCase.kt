/*
 * Runs the data source's unfollow call inside the useCase block; it uses the same data source type
 * as the follow use case.
 */
package com.zaltafen.app.followcompany.domain

import com.zaltafen.app.followcompany.model.FollowTrackData
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.sdrn.CompanySDRN

class UnfollowCompanyUseCase(private val followCompanyDataSource: FollowCompanyDataSource) {

    suspend fun unfollowCompany(companySDRN: CompanySDRN): FollowTrackData =
        useCase {
            followCompanyDataSource.unfollowCompany(companySDRN)
        }
}
