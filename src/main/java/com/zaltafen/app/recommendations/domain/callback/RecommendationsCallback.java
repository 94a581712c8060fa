/*
 * Reports the outcome of a recommendations request, with one method for the result and one for a
 * controlled API failure.
 */
package com.zaltafen.app.recommendations.domain.callback;

import com.zaltafen.app.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.app.recommendations.domain.model.RecommendationsResult;

public interface RecommendationsCallback {

  void onRecommendationsComplete(RecommendationsResult result);

  void onRecommendationsError(ApiRuntimeControlledException exception);
}
