/*
 * Turns an impressions trace into a single REST call, passing its key, zone and offers between a
 * fixed "1" as the first argument and an empty string as the last.
 */
package com.zaltafen.app.deeplink.impressions;

import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi;

public class TracePushEmailImpressionsApi {
    private final RestApi restApi;

    public TracePushEmailImpressionsApi(RestApi restApi){
        this.restApi = restApi;
    }

    public void sendPushEmailImpressions(PushEmailImpressionsTrace pushEmailImpressionsTrace) {
        restApi.sendEmailPushImpressions("1", pushEmailImpressionsTrace.getKey(), pushEmailImpressionsTrace.getZone(), pushEmailImpressionsTrace.getOffers(), "");
    }

}
