/*
 * Contract for recording a click on a campaign logo shown with an offer.
 */
package com.zaltafen.app.offerlist.datasource;

import com.zaltafen.app.offerlist.domain.model.CampaignLogoExtraData;

public interface TrackClickCampaignLogoDataSource {

    void trackClick(String logoUrl, String offerId, CampaignLogoExtraData extraData);
}
