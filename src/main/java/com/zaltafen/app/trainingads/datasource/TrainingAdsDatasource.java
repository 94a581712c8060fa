/*
 * Contract for fetching training ads as domain models, either from a full search query or from a
 * keyword plus a province name.
 */
package com.zaltafen.app.trainingads.datasource;

import com.zaltafen.app.search.domain.model.QueryOffer;
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel;

import java.util.List;

public interface TrainingAdsDatasource {

    List<TrainingAdsDomainModel> getTrainingAds(final QueryOffer queryOffer);
    List<TrainingAdsDomainModel> getTrainingAds(final String keyword, final String provinceName);

}
