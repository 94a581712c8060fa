/*
 * Sends a company logo trace event through the shared RestApi; the injected instance is kept for
 * the object's life and each call is passed straight on with the same event id and payload.
 */
package com.zaltafen.app.offerlist.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.offerlist.datasource.api.TraceEventCompanyLogoApi;
import com.zaltafen.app.offerlist.datasource.api.model.EventCompanyLogoApiDataModel;

import javax.inject.Inject;

public class TraceEventCompanyApiRetrofit implements TraceEventCompanyLogoApi {

    private final RestApi restApi;

    @Inject public TraceEventCompanyApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void sendTraceCompanyLogo(String eventId,
            EventCompanyLogoApiDataModel eventCompanyLogoApiDataModel) {
        restApi.sendCompanyLogoTrace(eventId, eventCompanyLogoApiDataModel);
    }
}
