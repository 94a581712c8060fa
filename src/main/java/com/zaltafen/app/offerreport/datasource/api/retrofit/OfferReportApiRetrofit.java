/*
 * Implements the report contract by passing the offer id and report model straight to
 * RestApi.reportOffer, with no checks or mapping.
 */
package com.zaltafen.app.offerreport.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.offerreport.datasource.api.OfferReportApi;
import com.zaltafen.app.offerreport.datasource.api.model.OfferReportApiModel;

public class OfferReportApiRetrofit implements OfferReportApi {

    /**
     * REST client supplied by the caller; this class only forwards to it.
     */
    private final RestApi restApi;

    public OfferReportApiRetrofit(final RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public void reportOffer(String offerId, OfferReportApiModel offerReportApiModel) {
        restApi.reportOffer(offerId, offerReportApiModel);
    }
}
