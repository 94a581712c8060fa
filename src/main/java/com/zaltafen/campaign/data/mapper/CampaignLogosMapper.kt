/*
 * Turns parsed campaign-logo records into domain CampaignLogo objects one to one, keeping list
 * order, and uses the injected UrlParser to derive each company id.
 */
package com.zaltafen.campaign.data.mapper

import com.zaltafen.base.utils.UrlParser
import com.zaltafen.campaign.data.model.CampaignLogoDataModel
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.campaign.domain.model.CampaignSegmentation

internal class CampaignLogosMapper(private val urlParser: UrlParser) {

    fun convert(campaignLogos: List<CampaignLogoDataModel>): List<CampaignLogo> =
        campaignLogos.map { convert(it) }

    /**
     * The logo URL comes from the nested logo's uri. The company id is read from the link's string
     * form by urlParser. The raw segmentation map is wrapped in a CampaignSegmentation unchanged.
     */
    private fun convert(campaignLogo: CampaignLogoDataModel): CampaignLogo = CampaignLogo(
        name = campaignLogo.name,
        logoURL = campaignLogo.logo.uri,
        title = campaignLogo.title,
        description = campaignLogo.description,
        link = campaignLogo.link,
        companyId = urlParser.getCompanyId(campaignLogo.link.toString()),
        campaignSegmentationMatching = CampaignSegmentation(campaignLogo.segmentationMatching)
    )
}
