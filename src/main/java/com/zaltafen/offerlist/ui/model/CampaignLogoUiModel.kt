/*
 * Display data for one campaign logo; companyId, logoUrl, description, title and
 * contentDescription may be null, the rest are required.
 */
package com.zaltafen.offerlist.ui.model

import com.zaltafen.base.company.CompanyId

data class CampaignLogoUiModel(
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
