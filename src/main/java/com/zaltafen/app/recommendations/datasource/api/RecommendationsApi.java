/*
 * Declares a call that returns the API-layer recommendations model for an offer id.
 */
package com.zaltafen.app.recommendations.datasource.api;

import com.zaltafen.app.recommendations.datasource.api.model.RecommendationsResultApiModel;

public interface RecommendationsApi {
    RecommendationsResultApiModel getRecommendationsApi(String offerId);
}
