/*
 * Thin wrapper that forwards a province lookup for a country and zip code to RestApi and returns
 * its response model unchanged.
 */
package com.zaltafen.app.cvedit.personaldata.datasource.api.retrofit;

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi;
import com.zaltafen.app.cvedit.personaldata.datasource.api.model.ProvincesApiModel;

public class ProvincesApi {

    private final RestApi restApi;

    public ProvincesApi(RestApi restApi) {
        this.restApi = restApi;
    }

    public ProvincesApiModel obtainProvinces(String country, String zipCode) {
        return restApi.provinces(country, zipCode);
    }
}
