/*
 * Runs the data source's follow call inside the useCase block and returns the tracking data that
 * block yields.
 */
package com.zaltafen.app.followcompany.domain

import com.zaltafen.app.followcompany.model.FollowTrackData
import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.sdrn.CompanySDRN

class FollowCompanyUseCase(private val followCompanyDataSource: FollowCompanyDataSource) {

    suspend fun followCompany(companySDRN: CompanySDRN): FollowTrackData =
        useCase {
            followCompanyDataSource.followCompany(companySDRN)
        }
}
