/*
 * Domain model of one campaign logo, with optional display fields and link, plus the screen
 * locations where logos can appear.
 */
package com.zaltafen.campaign.domain.model

import com.zaltafen.base.company.CompanyId
import java.net.URL

data class CampaignLogo(
    val name: String,
    val logoURL: URL?,
    val title: String?,
    val description: String?,
    val link: URL?,
    val companyId: CompanyId?,
    val campaignSegmentationMatching: CampaignSegmentation
) {

    /**
     * Each location pairs an identifier string with a count: 1 for SINGLE_LOGO and 4 for
     * FOUR_LOGOS.
     */
    enum class Location(val locationName: String, val amount: Int) {
        SINGLE_LOGO("ij-home", 1),
        FOUR_LOGOS("ij-search-results", 4),
    }
}
