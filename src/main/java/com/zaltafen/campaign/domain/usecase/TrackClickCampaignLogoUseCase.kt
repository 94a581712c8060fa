/*
 * Records a click on a campaign logo by passing the location, name and extra data unchanged to the
 * click data source inside the shared useCase wrapper.
 */
package com.zaltafen.campaign.domain.usecase

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.campaign.domain.datasource.TrackClickCampaignLogoDataSource
import com.zaltafen.campaign.domain.model.CampaignLogoExtraData

class TrackClickCampaignLogoUseCase(private val trackClickDataSource: TrackClickCampaignLogoDataSource) {

    suspend fun trackClick(location: String, name: String, campaignLogoExtraData: CampaignLogoExtraData) {
        // The wrapper's result is discarded, so callers always receive Unit.
        useCase { trackClickDataSource.trackClick(location, name, campaignLogoExtraData) }
    }
}
