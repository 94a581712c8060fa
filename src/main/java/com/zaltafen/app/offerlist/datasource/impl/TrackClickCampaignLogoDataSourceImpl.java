/*
 * Records a logo click by sending the logo URL, the offer id, the selected country's portal id and
 * the extra tracking data, converted to its API model, to CompanyLogosApi.clickLogo. Nothing is
 * returned, so any failure surfaces only as an exception from that call.
 */
package com.zaltafen.app.offerlist.datasource.impl;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi;
import com.zaltafen.base.country.Country;
import com.zaltafen.app.offerlist.datasource.TrackClickCampaignLogoDataSource;
import com.zaltafen.app.offerlist.datasource.api.model.CampaignLogoExtraDataApiModel;
import com.zaltafen.app.offerlist.domain.mapper.CampaignLogoExtraDataMapper;
import com.zaltafen.app.offerlist.domain.model.CampaignLogoExtraData;

public class TrackClickCampaignLogoDataSourceImpl implements TrackClickCampaignLogoDataSource {

    private final CompanyLogosApi companyLogosApi;
    private final CountryDataSource countryDataSource;
    private final CampaignLogoExtraDataMapper campaignLogoExtraDataMapper;

    public TrackClickCampaignLogoDataSourceImpl(CompanyLogosApi companyLogosApi, CountryDataSource countryDataSource,
                                                CampaignLogoExtraDataMapper campaignLogoExtraDataMapper) {
        this.companyLogosApi = companyLogosApi;
        this.countryDataSource = countryDataSource;
        this.campaignLogoExtraDataMapper = campaignLogoExtraDataMapper;
    }

    @Override
    public void trackClick(String logoUrl, String offerId, CampaignLogoExtraData extraData) {
        // Country is looked up per click, not cached, so the portal id follows the current
        // selection.
        Country country = this.countryDataSource.obtainCountrySelected();
        // Conversion dereferences extraData, so a null argument throws before any API call.
        CampaignLogoExtraDataApiModel apiModel = this.campaignLogoExtraDataMapper.convert(extraData);
        this.companyLogosApi.clickLogo(logoUrl, offerId, country.getPortalId(), apiModel);
    }
}
