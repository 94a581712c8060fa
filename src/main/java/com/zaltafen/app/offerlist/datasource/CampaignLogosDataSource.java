/*
 * Contract for fetching the campaign logos shown at a location, narrowed by a campaign
 * segmentation.
 */
package com.zaltafen.app.offerlist.datasource;

import com.zaltafen.app.offerlist.domain.model.CampaignLogo;
import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation;

import java.util.List;

public interface CampaignLogosDataSource {

    List<CampaignLogo> getCampaignLogos(CampaignLogo.Location location, CampaignSegmentation segmentation);
}
