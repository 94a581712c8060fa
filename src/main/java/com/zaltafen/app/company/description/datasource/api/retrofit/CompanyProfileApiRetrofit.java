/*
 * Implements CompanyProfileApi by forwarding each profile lookup to the injected RestApi and
 * returning its model unchanged.
 */
package com.zaltafen.app.company.description.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.company.description.datasource.api.CompanyProfileApi;
import com.zaltafen.app.company.description.datasource.api.model.CompanyProfileApiModel;

import javax.inject.Inject;

public class CompanyProfileApiRetrofit implements CompanyProfileApi {

    private final RestApi restApi;

    @Inject
    public CompanyProfileApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public CompanyProfileApiModel obtainCompanyProfile(String profileId) {
        // profileId is not checked here; any validation or failure comes from RestApi.
        return restApi.obtainCompanyProfile(profileId);
    }
}
