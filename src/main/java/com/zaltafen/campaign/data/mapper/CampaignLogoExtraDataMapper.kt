/*
 * Converts domain campaign-logo extra data into its request model through that model's builder.
 */
package com.zaltafen.campaign.data.mapper

import com.zaltafen.campaign.data.model.CampaignLogoExtraDataApiModel
import com.zaltafen.campaign.domain.model.CampaignLogoExtraData

internal class CampaignLogoExtraDataMapper {

    /**
     * Device and referrer are copied as they are, and the segmentation set becomes the single
     * "keyword" entry of the request's segmentation map.
     */
    fun convert(
        campaignLogoExtraData: CampaignLogoExtraData
    ): CampaignLogoExtraDataApiModel = CampaignLogoExtraDataApiModel.builder()
        .setDevice(campaignLogoExtraData.device)
        .setReferrer(campaignLogoExtraData.referrer)
        .putSegmentationKeywords(campaignLogoExtraData.segmentation)
        .build()
}
