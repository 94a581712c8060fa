/*
 * Declares a single call that maps one request model to a list of response models, with no paging
 * or error type in its signature.
 */
package com.zaltafen.app.trainingads.datasource.api;

import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceRequestApiModel;
import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceResponseApiModel;

import java.util.List;

/**
 * Fetches the training ads that match a request.
 */
public interface TrainingAdsApi {
    List<TrainingAdsDatasourceResponseApiModel> getTrainingAds(TrainingAdsDatasourceRequestApiModel request);
}
