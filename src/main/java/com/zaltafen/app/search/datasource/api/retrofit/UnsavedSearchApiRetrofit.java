/*
 * Implements UnsavedSearchApi by passing the requested count straight to RestApi and returning its
 * response model unchanged.
 */
package com.zaltafen.app.search.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.search.datasource.api.UnsavedSearchApi;
import com.zaltafen.app.search.datasource.api.model.UnsavedOfferSearchApiResponseModel;

import javax.inject.Inject;

public class UnsavedSearchApiRetrofit implements UnsavedSearchApi {

    private final RestApi restApi;

    @Inject public UnsavedSearchApiRetrofit(RestApi restApi) {
        this.restApi = restApi;
    }


    @Override
    public UnsavedOfferSearchApiResponseModel retrieveLastSearches(Integer numberSearches) {
        // The second argument is always passed as true; the caller cannot choose it.
        UnsavedOfferSearchApiResponseModel response =  restApi.getUnsavedSearches(numberSearches, true);
        return response;
    }

}
