/*
 * Wraps a domain segmentation's map, unchanged, in the request model that Gson serializes under
 * "segmentationMap".
 */
package com.zaltafen.campaign.data.mapper

import com.zaltafen.campaign.data.model.CampaignSegmentationApiModel
import com.zaltafen.campaign.domain.model.CampaignSegmentation

internal class CampaignSegmentationMapper {

    fun convert(segmentation: CampaignSegmentation): CampaignSegmentationApiModel =
        CampaignSegmentationApiModel
            .builder(segmentation.segmentationMap)
            .build()
}
