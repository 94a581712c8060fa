/*
 * Contract for asynchronously recording that a named campaign logo was shown, with extra tracking
 * data.
 */
package com.zaltafen.campaign.domain.datasource

import com.zaltafen.campaign.domain.model.CampaignLogoExtraData

interface TrackShowCampaignLogoDataSource {
    suspend fun trackShow(location: String, name: String, campaignLogoExtraData: CampaignLogoExtraData)
}
