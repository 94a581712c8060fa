/*
 * Contract for suspending lookup of the campaign logos for one screen location, filtered by a
 * segmentation.
 */
package com.zaltafen.campaign.domain.datasource

import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.campaign.domain.model.CampaignSegmentation

interface CampaignLogosDataSource {
    suspend fun getCampaignLogos(location: CampaignLogo.Location, segmentation: CampaignSegmentation): List<CampaignLogo>
}
