/*
 * Maps API campaign logo data models to CampaignLogo domain objects, one for one and in the same
 * order. Each logo is built with the CampaignLogo builder. Its company id comes from the link
 * through UrlParser, and its segmentation map is wrapped in a CampaignSegmentation.
 */
package com.zaltafen.app.offerlist.domain.mapper

import com.zaltafen.app.base.utils.UrlParser
import com.zaltafen.app.offerlist.datasource.api.model.CampaignLogoDataModel
import com.zaltafen.app.offerlist.domain.model.CampaignLogo
import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation

class CampaignLogosMapper(private val urlParser: UrlParser) {

    fun convert(campaignLogos: List<CampaignLogoDataModel>):  List<CampaignLogo> =
        campaignLogos.map {
            convert(it)
        }


    private fun convert(campaignLogo: CampaignLogoDataModel): CampaignLogo {
        return CampaignLogo.builder().apply {
            // The parser gets the link as a string, and the link itself is stored unchanged below.
            companyId(urlParser.getCompanyId(campaignLogo.link.toString()))
            name(campaignLogo.name)
            logoURL(campaignLogo.logo.uri)
            title(campaignLogo.title)
            description(campaignLogo.description)
            link(campaignLogo.link)
            campaignSegmentationMatching(CampaignSegmentation.builder().apply {
                // setSegmentationMap keeps this map object rather than a copy, so the domain model
                // shares it with the data model.
                setSegmentationMap(campaignLogo.segmentationMatching)
            }.build())
        }.build()
    }
}
