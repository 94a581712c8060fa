/*
 * Builds the "Company Followed" event, sending the CompanyId's code as company_profile_id plus the
 * company name.
 */
package com.zaltafen.offer.ui.events

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.company.CompanyId

internal class OfferDetailCompanyFollowed(
    companyProfileId: CompanyId,
    private val companyName: String,
    private val profileType: String,
    private val companyUrl: String
) : Event(
    name = "Company Followed",
    properties = arrayOf(
        "company_profile_id" to companyProfileId.code,
        "company_name" to companyName
    )
)
