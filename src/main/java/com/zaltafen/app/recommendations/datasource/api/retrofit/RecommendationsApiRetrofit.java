/*
 * Implements RecommendationsApi by delegating to RestApi.obtainRecommendationOffers and returning
 * its model unchanged. Conversion to domain types happens separately, in
 * RecommendationsResultMapper.
 */
package com.zaltafen.app.recommendations.datasource.api.retrofit;

import com.zaltafen.app.base.datasource.api.retrofit.RestApi;
import com.zaltafen.app.recommendations.datasource.api.RecommendationsApi;
import com.zaltafen.app.recommendations.datasource.api.model.RecommendationsResultApiModel;

public class RecommendationsApiRetrofit implements RecommendationsApi{

    private final RestApi restApi;

    public RecommendationsApiRetrofit(final RestApi restApi) {
        this.restApi = restApi;
    }

    @Override
    public RecommendationsResultApiModel getRecommendationsApi(String offerId) {
        return restApi.obtainRecommendationOffers(offerId);
    }
}
