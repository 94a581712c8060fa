/*
 * One campaign entry with a company link, location, keyword set and display texts. Only the
 * company URL, location, keywords and name are required.
 */
package com.zaltafen.app.offers.view.model

import com.zaltafen.app.company.description.domain.model.CompanyId

data class CampaignLogoViewModel internal constructor(
    val companyId: CompanyId?,
    val logoUrl: String?,
    val companyUrl: String,
    val locationName: String,
    val keywords: Set<String>,
    val name: String,
    val description: String?,
    val title: String?,
    val contentDescription: String?
)
