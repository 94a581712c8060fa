/*
 * Holds the company id, profile type, name and URL returned by follow and unfollow.
 */
package com.zaltafen.app.followcompany.model

import com.zaltafen.base.company.CompanyId

data class FollowTrackData(
    val companyId: CompanyId,
    val profileType: String,
    val companyName: String,
    val companyUrl: String
)
