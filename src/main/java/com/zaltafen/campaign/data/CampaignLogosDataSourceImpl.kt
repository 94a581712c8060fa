/*
 * Fetches the campaign logos to show at a location for the currently selected country, sending
 * segmentation data to the logos API and mapping the response into domain objects. The selected
 * country supplies the portal id, the segmentation mapper builds the request body, and the logos
 * mapper converts the list that getOrThrow yields.
 */
package com.zaltafen.campaign.data

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.campaign.data.mapper.CampaignLogosMapper
import com.zaltafen.campaign.data.mapper.CampaignSegmentationMapper
import com.zaltafen.campaign.domain.datasource.CampaignLogosDataSource
import com.zaltafen.campaign.domain.model.CampaignLogo
import com.zaltafen.campaign.domain.model.CampaignSegmentation

internal class CampaignLogosDataSourceImpl(
    private val companyLogosApi: CompanyLogosApi,
    private val countryDataSource: CountryDataSource,
    private val campaignLogosMapper: CampaignLogosMapper,
    private val campaignSegmentationMapper: CampaignSegmentationMapper
) : CampaignLogosDataSource {

    override suspend fun getCampaignLogos(
        location: CampaignLogo.Location,
        segmentation: CampaignSegmentation
    ): List<CampaignLogo> {
        val country = countryDataSource.obtainCountrySelected()
        // Without a selected country there is no portal id, so this throws IllegalStateException
        // before any request is made.
        checkNotNull(country) { "Country not selected" }
        return companyLogosApi.getCampaignLogos(
            locationName = location.locationName,
            algorithm = "SEGMENTED_RANDOM",
            amount = location.amount,
            portalId = country.portalId,
            segmentationMap = campaignSegmentationMapper.convert(segmentation)
        )
            .getOrThrow()
            .let { campaignLogosMapper.convert(it) }
    }

    companion object
}
