/*
 * Domain contract for following and unfollowing a company by SDRN, where both calls yield tracking
 * data on success or a FollowCompanyError.
 */
package com.zaltafen.company.domain

import com.zaltafen.base.domain.Either
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.company.domain.model.FollowTrackData

interface FollowCompanyDataSource {
    suspend fun followCompany(companySDRN: CompanySDRN): Either<FollowCompanyError, FollowTrackData>
    suspend fun unfollowCompany(companySDRN: CompanySDRN): Either<FollowCompanyError, FollowTrackData>
}
