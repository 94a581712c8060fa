/*
 * Implements the impressions call by handing the trace's key, zone and offers to the shared REST
 * client, placed between two fixed arguments.
 */
package com.zaltafen.app.deeplink.datasource.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.deeplink.datasource.TracePushEmailImpressionsApi;
import com.zaltafen.app.deeplink.domain.model.PushEmailImpressionsTrace;

public class TraceEmailPushImpressionsApiRetrofit implements TracePushEmailImpressionsApi {

    private final RestApi restApi;

    public TraceEmailPushImpressionsApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void sendPushEmailImpressions(PushEmailImpressionsTrace pushEmailImpressionsTrace) {
        // The trace must not be null here. The first and last arguments are the same on every
        // call, and only the middle three vary with the trace.
        restApi.sendEmailPushImpressions("1", pushEmailImpressionsTrace.getKey(), pushEmailImpressionsTrace.getZone(), pushEmailImpressionsTrace.getOffers(), "");
    }
}
