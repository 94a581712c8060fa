/*
 * Event for following a company that sends the company code and the company name as properties.
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Event
import com.zaltafen.base.company.CompanyId

class CompanyFollowed(
    companyProfileId: CompanyId,
    companyName: String,
    profileType: String,
    companyUrl: String,
) : Event(
    "Company Followed",
    "company_profile_id" to companyProfileId.code,
    "company_name" to companyName
)
