/*
 * Reports a click on a named campaign logo to the logos API for the selected country's portal,
 * converting the domain extra data into the request body first.
 */
package com.zaltafen.campaign.data

import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.network.retrofit.getOrThrow
import com.zaltafen.campaign.data.mapper.CampaignLogoExtraDataMapper
import com.zaltafen.campaign.domain.datasource.TrackClickCampaignLogoDataSource
import com.zaltafen.campaign.domain.model.CampaignLogoExtraData

internal class TrackClickCampaignLogoDataSourceImpl(
    private val companyLogosApi: CompanyLogosApi,
    private val countryDataSource: CountryDataSource,
    private val campaignLogoExtraDataMapper: CampaignLogoExtraDataMapper
) : TrackClickCampaignLogoDataSource {

    override suspend fun trackClick(location: String, name: String, campaignLogoExtraData: CampaignLogoExtraData) {
        val country = countryDataSource.obtainCountrySelected()
        val parameters = campaignLogoExtraDataMapper.convert(campaignLogoExtraData)
        // The non-null assertion on the country runs while building the arguments, so with no
        // selected country this throws NullPointerException after mapping but before any request.
        companyLogosApi.clickLogo(
            locationName = location,
            name = name,
            portalId = country!!.portalId,
            extraData = parameters
        ).getOrThrow()
    }
}
