/*
 * Reports whether the user follows a company, by asking the data source inside the shared useCase
 * wrapper.
 */
package com.zaltafen.app.followcompany.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.sdrn.CompanySDRN

class ObtainFollowCompanyStatusUseCase(
    private val followCompanyDataSource: FollowCompanyDataSource
) {

    suspend fun getIsFollowing(companySDRN: CompanySDRN): Boolean =
        useCase { followCompanyDataSource.isFollowing(companySDRN) }
}
