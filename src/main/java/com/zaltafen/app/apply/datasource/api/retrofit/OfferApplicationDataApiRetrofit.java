/*
 * Implements the offer-application data contract on top of a shared RestApi client, passing each
 * request through unchanged so callers depend on the interface rather than on the HTTP layer.
 */
package com.zaltafen.app.apply.datasource.api.retrofit;

import com.zaltafen.app.apply.datasource.api.OfferApplicationDataApi;
import com.zaltafen.app.apply.datasource.api.model.OfferApplicationDataApiModel;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

@SuppressWarnings("PMD.ShortClassName")
/**
 * All API actions related with offer applications.
 */
public class OfferApplicationDataApiRetrofit implements OfferApplicationDataApi {

    private final RestApi restApi;

    public OfferApplicationDataApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public OfferApplicationDataApiModel obtainOfferApplicationData(String offerCode) {
        // The offer code is passed as is, and any exception thrown by the RestApi call reaches the
        // caller unchanged.
        return restApi.getOfferApplicationData(offerCode);
    }
}
