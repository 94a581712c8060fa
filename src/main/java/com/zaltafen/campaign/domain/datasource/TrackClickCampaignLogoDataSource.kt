/*
 * Contract for asynchronously recording a click on a named campaign logo, with extra tracking
 * data.
 */
package com.zaltafen.campaign.domain.datasource

import com.zaltafen.campaign.domain.model.CampaignLogoExtraData

interface TrackClickCampaignLogoDataSource {
    suspend fun trackClick(location: String, name: String, campaignLogoExtraData: CampaignLogoExtraData)
}
