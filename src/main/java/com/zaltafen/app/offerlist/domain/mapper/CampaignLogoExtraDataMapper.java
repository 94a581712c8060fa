/*
 * Copies device, referrer and segmentation keywords from the domain extra data into a new API
 * model for tracking calls.
 */
package com.zaltafen.app.offerlist.domain.mapper;

import com.zaltafen.app.offerlist.datasource.api.model.CampaignLogoExtraDataApiModel;
import com.zaltafen.app.offerlist.domain.model.CampaignLogoExtraData;

public class CampaignLogoExtraDataMapper {

    public CampaignLogoExtraDataApiModel convert(CampaignLogoExtraData extraData) {
        CampaignLogoExtraDataApiModel.Builder builder = CampaignLogoExtraDataApiModel.builder();
        builder.setDevice(extraData.getDevice());
        builder.setReferrer(extraData.getReferrer());
        // The domain segmentation set lands under the "keyword" key.
        builder.putSegmentationKeywords(extraData.getSegmentation());
        return builder.build();
    }
}
