/*
 * Contract for recording that a campaign logo was displayed for an offer.
 */
package com.zaltafen.app.offerlist.datasource;

import com.zaltafen.app.offerlist.domain.model.CampaignLogoExtraData;

public interface TrackShowCampaignLogoDataSource {

    void trackShow(String logoUrl, String offerId, CampaignLogoExtraData extraData);
}
