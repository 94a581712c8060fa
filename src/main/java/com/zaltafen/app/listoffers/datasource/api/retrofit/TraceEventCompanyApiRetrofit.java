/*
 * Implements the logo trace contract by handing the logo and payload, unchanged, to the shared
 * REST client.
 */
package com.zaltafen.app.listoffers.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.ApiRetrofit;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.listoffers.datasource.api.TraceEventCompanyLogoApi;
import com.zaltafen.app.listoffers.datasource.api.model.EventCompanyLogoApiDataModel;

import javax.inject.Inject;

public class TraceEventCompanyApiRetrofit implements TraceEventCompanyLogoApi {

    private final ApiRetrofit apiRetrofit;

    @Inject
    public TraceEventCompanyApiRetrofit(ApiRetrofit apiRetrofit) {
        this.apiRetrofit = apiRetrofit;
    }

    @Override
    public void sendTraceCompanyLogo(String logo, EventCompanyLogoApiDataModel eventCompanyLogoApiDataModel) {
        // A RestApi is built on every call rather than kept in a field, so each trace uses
        // whatever buildRestApi returns at that moment.
        RestApi restApi = apiRetrofit.buildRestApi();
        restApi.sendCompanyLogoTrace(logo, eventCompanyLogoApiDataModel );
    }
}
