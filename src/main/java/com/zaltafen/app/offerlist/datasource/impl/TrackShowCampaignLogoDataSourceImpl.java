/*
 * Records that a logo was shown by passing the logo URL, the offer id, the selected country's
 * portal id and the converted extra tracking data to CompanyLogosApi.showLogo. It mirrors the
 * click tracker except for the API method called, and it returns nothing.
 */
package com.zaltafen.app.offerlist.datasource.impl;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.offerlist.datasource.TrackShowCampaignLogoDataSource;
import com.zaltafen.app.offerlist.datasource.api.model.CampaignLogoExtraDataApiModel;
import com.zaltafen.app.offerlist.domain.mapper.CampaignLogoExtraDataMapper;
import com.zaltafen.app.offerlist.domain.model.CampaignLogoExtraData;

public class TrackShowCampaignLogoDataSourceImpl implements TrackShowCampaignLogoDataSource {

    private final CompanyLogosApi companyLogosApi;
    private final CountryDataSource countryDataSource;
    private final CampaignLogoExtraDataMapper campaignLogoExtraDataMapper;

    public TrackShowCampaignLogoDataSourceImpl(CompanyLogosApi companyLogosApi, CountryDataSource countryDataSource,
                                               CampaignLogoExtraDataMapper campaignLogoExtraDataMapper) {
        this.companyLogosApi = companyLogosApi;
        this.countryDataSource = countryDataSource;
        this.campaignLogoExtraDataMapper = campaignLogoExtraDataMapper;
    }

    @Override
    public void trackShow(String logoUrl, String offerId, CampaignLogoExtraData extraData) {
        // Fetched on each show event rather than stored, so the current country selection is
        // always used.
        Country country = this.countryDataSource.obtainCountrySelected();
        // A null extraData makes the mapper throw before showLogo runs.
        CampaignLogoExtraDataApiModel apiModel = this.campaignLogoExtraDataMapper.convert(extraData);
        this.companyLogosApi.showLogo(logoUrl, offerId, country.getPortalId(), apiModel);
    }
}
