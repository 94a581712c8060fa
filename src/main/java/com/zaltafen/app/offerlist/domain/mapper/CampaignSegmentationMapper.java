/*
 * Wraps the domain segmentation map in the API model sent with logo requests; the map is passed
 * through, not copied, and a null segmentation throws.
 */
package com.zaltafen.app.offerlist.domain.mapper;

import com.zaltafen.app.offerlist.datasource.api.model.CampaignSegmentationApiModel;
import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation;

public class CampaignSegmentationMapper {

    public CampaignSegmentationApiModel convert(CampaignSegmentation segmentation) {
        CampaignSegmentationApiModel.Builder builder = CampaignSegmentationApiModel.builder();
        builder.setSegmentationMap(segmentation.getSegmentationMap());
        return builder.build();
    }
}
