/*
 * Records that a campaign logo was shown by forwarding location, name and extra data unchanged to
 * the show data source within the useCase wrapper.
 */
package com.zaltafen.campaign.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.campaign.domain.datasource.TrackShowCampaignLogoDataSource
import com.zaltafen.campaign.domain.model.CampaignLogoExtraData

class TrackShowCampaignLogoUseCase(private val trackShowDataSource: TrackShowCampaignLogoDataSource) {

    suspend fun trackShow(location: String, name: String, campaignLogoExtraData: CampaignLogoExtraData) {
        // Nothing is returned to the caller from this call.
        useCase { trackShowDataSource.trackShow(location, name, campaignLogoExtraData) }
    }
}
