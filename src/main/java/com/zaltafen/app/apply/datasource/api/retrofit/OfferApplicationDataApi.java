/*
 * Thin wrapper that forwards an offer code to the injected RestApi and returns its application
 * data model unchanged.
 */
package com.zaltafen.app.apply.datasource.api.retrofit;

import com.zaltafen.app.apply.datasource.api.model.OfferApplicationDataApiModel;
import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi;

public class OfferApplicationDataApi {

    private final RestApi restApi;

    public OfferApplicationDataApi(RestApi restApi) {
        this.restApi = restApi;
    }

    /**
     * No checks or conversions are made; whatever RestApi returns or throws passes straight to the
     * caller.
     */
    public OfferApplicationDataApiModel obtainOfferApplicationData(String offerCode) {
        return restApi.getOfferApplicationData(offerCode);
    }
}
