/*
 * Carries a company id with its profile type, name and URL as plain strings.
 */
package com.zaltafen.company.domain.model

import com.zaltafen.base.company.CompanyId

data class FollowTrackData(
    val companyId: CompanyId,
    val profileType: String,
    val companyName: String,
    val companyUrl: String,
)
