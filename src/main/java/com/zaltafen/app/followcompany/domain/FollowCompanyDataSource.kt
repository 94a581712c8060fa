/*
 * Declares suspending operations to follow, unfollow or check following a company; follow and
 * unfollow return tracking details.
 */
package com.zaltafen.app.followcompany.domain

import com.zaltafen.app.followcompany.model.FollowTrackData
import com.zaltafen.base.sdrn.CompanySDRN

interface FollowCompanyDataSource {
    suspend fun followCompany(companySDRN: CompanySDRN): FollowTrackData

    suspend fun unfollowCompany(companySDRN: CompanySDRN): FollowTrackData

    suspend fun isFollowing(companySDRN: CompanySDRN): Boolean
}
