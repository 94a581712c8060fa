/*
 * Applies to an offer by passing the URL path, request model and referer trace straight to the
 * REST client and returning its response unchanged.
 */
package com.zaltafen.app.apply.datasource.api.retrofit;

import com.zaltafen.app.apply.datasource.api.OfferApplyApi;
import com.zaltafen.app.apply.datasource.api.model.OfferApplyRequestApiModel;
import com.zaltafen.app.apply.datasource.api.model.OfferApplyResponseApiModel;
import com.zaltafen.app.base.datasource.api.retrofit.RestApi;

import javax.inject.Inject;

public class OfferApplyApiRetrofit implements OfferApplyApi {

    /**
     * Injected REST client that makes the actual call.
     */
    private final RestApi restApi;

    @Inject
    public OfferApplyApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public OfferApplyResponseApiModel applyToOffer(String urlPath, OfferApplyRequestApiModel offerApplyRequestApiModel,
            String refererTrace) {
        return restApi.applyToOffer(urlPath, offerApplyRequestApiModel, refererTrace);
    }
}
