package com.zaltafen.app.offerlist.datasource;

import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation;
import com.zaltafen.app.offerlist.domain.model.NextCampaignLogos;

/**
 * Fetches the next batch of campaign logos for a location, limited to the requested amount and
 * filtered by segmentation.
 */
public interface NextCampaignLogosDataSource {

    /**
     * Get next campaign logos list.
     *
     * @param locationName location name the logos are requested for.
     * @param amount number of logos requested.
     * @param segmentation campaign segmentation details.
     * @return list of next campaign logos.
     */
    NextCampaignLogos getNextCampaignLogos(String locationName, int amount,
            CampaignSegmentation segmentation);

}
