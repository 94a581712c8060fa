/*
 * Declares a source that returns domain recommendations for a given offer id.
 */
package com.zaltafen.app.recommendations.datasource;

import com.zaltafen.app.recommendations.domain.model.RecommendationsResult;

public interface RecommendationsDataSource {
    RecommendationsResult getRecommendations(String offerId);
}
