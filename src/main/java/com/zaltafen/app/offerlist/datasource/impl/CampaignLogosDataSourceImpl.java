/*
 * Fetches campaign logos by combining the selected country, the requested location and the
 * converted segmentation into one CompanyLogosApi call, then maps the returned data models to
 * domain CampaignLogo objects. The list is returned directly, so the method finishes only after
 * the API call and the mapping both return.
 */
package com.zaltafen.app.offerlist.datasource.impl;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.offerlist.datasource.CampaignLogosDataSource;
import com.zaltafen.app.offerlist.datasource.api.model.CampaignLogoDataModel;
import com.zaltafen.app.offerlist.domain.mapper.CampaignLogosMapper;
import com.zaltafen.app.offerlist.domain.mapper.CampaignSegmentationMapper;
import com.zaltafen.app.offerlist.domain.model.CampaignLogo;
import com.zaltafen.app.offerlist.domain.model.CampaignSegmentation;

import java.util.List;

public class CampaignLogosDataSourceImpl implements CampaignLogosDataSource {

    private final CompanyLogosApi companyLogosApi;
    private final CountryDataSource countryDataSource;
    private final CampaignLogosMapper campaignLogosMapper;
    private final CampaignSegmentationMapper campaignSegmentationMapper;

    public CampaignLogosDataSourceImpl(CompanyLogosApi companyLogosApi, CountryDataSource countryDataSource,
                                       CampaignLogosMapper campaignLogosMapper,
                                       CampaignSegmentationMapper campaignSegmentationMapper) {
        this.companyLogosApi = companyLogosApi;
        this.countryDataSource = countryDataSource;
        this.campaignLogosMapper = campaignLogosMapper;
        this.campaignSegmentationMapper = campaignSegmentationMapper;
    }

    @Override
    public List<CampaignLogo> getCampaignLogos(CampaignLogo.Location location,
                                               CampaignSegmentation segmentation) {
        // Read on every call, so a country change applies to the next request; a null country
        // fails at getPortalId with a NullPointerException.
        Country country = this.countryDataSource.obtainCountrySelected();
        // Location supplies both the location name and how many logos to request; the selection
        // mode is the fixed literal shown.
        List<CampaignLogoDataModel> campaignLogoDataModels = companyLogosApi.getCampaignLogos(location.getLocationName(),
                "SEGMENTED_RANDOM",
                location.getAmount(),
                country.getPortalId(),
                this.campaignSegmentationMapper.convert(segmentation));
        // The mapper gets the raw list exactly as the API returned it.
        return this.campaignLogosMapper.convert(campaignLogoDataModels);
    }
}
