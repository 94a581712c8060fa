/*
 * Click event for a company's social network link that sends the company code and the fixed type
 * "link".
 */
package com.zaltafen.app.tagging.sealed

import com.zaltafen.base.analytics.Click
import com.zaltafen.base.company.CompanyId

class CompanySocialNetworkClicked(id: CompanyId) : Click(
    "Company Social Network Clicked",
    "company_profile_id" to id.code,
    "social_network_type" to "link",
)
