/*
 * Fetches the next campaign logos for a location from CompanyLogosApi and maps the result to the
 * domain model. Each call reads the currently selected country, converts the domain segmentation
 * with CampaignSegmentationMapper, requests logos with a fixed selection algorithm, and converts
 * the returned list with NextCampaignLogosMapper.
 */
package com.zaltafen.app.offerlist.datasource.impl;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.offerlist.datasource.NextCampaignLogosDataSource;
import com.zaltafen.app.offerlist.datasource.api.model.CampaignLogoDataModel;
import com.zaltafen.app.offerlist.domain.mapper.CampaignSegmentationMapper;
import com.zaltafen.app.offerlist.domain.mapper.NextCampaignLogosMapper;
import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation;
import com.zaltafen.app.offerlist.domain.model.NextCampaignLogos;

import java.util.List;

import javax.inject.Inject;

public class NextCampaignLogosDataSourceImpl implements NextCampaignLogosDataSource {

    private final CompanyLogosApi companyLogosApi;
    private final CountryDataSource countryDataSource;
    private final NextCampaignLogosMapper nextCampaignLogosMapper;
    private final CampaignSegmentationMapper campaignSegmentationMapper;

    @Inject public NextCampaignLogosDataSourceImpl(
            CompanyLogosApi companyLogosApi,
            CountryDataSource countryDataSource,
            NextCampaignLogosMapper nextCampaignLogosMapper,
            CampaignSegmentationMapper campaignSegmentationMapper) {
        this.companyLogosApi = companyLogosApi;
        this.countryDataSource = countryDataSource;
        this.nextCampaignLogosMapper = nextCampaignLogosMapper;
        this.campaignSegmentationMapper = campaignSegmentationMapper;
    }

    @Override
    public NextCampaignLogos getNextCampaignLogos(String locationName, int amount,
            CampaignSegmentation segmentation) {

        // The country is read on every call rather than at construction, so a change of selected
        // country applies to the next request; its portal id goes into the request.
        Country country = countryDataSource.obtainCountrySelected();

        // The algorithm name is fixed here; callers cannot choose it.
        String algorithm = "SEGMENTED_RANDOM";

        List<CampaignLogoDataModel> campaignLogos = companyLogosApi.nextCampaignLogos(locationName,
                algorithm, amount, country.getPortalId(),
                campaignSegmentationMapper.convert(segmentation));

        // The raw API list is passed to the mapper as returned, without filtering.
        return nextCampaignLogosMapper.convert(campaignLogos);
    }
}
