/*
 * Contract for fetching training ads, either from a search offer plus a page or from a bare
 * keyword. Both forms return a list of domain models.
 */
package com.zaltafen.app.trainingads.datasource

import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel
import com.zaltafen.feature.search.domain.QueryOffer
import com.zaltafen.feature.search.domain.QueryPage

interface TrainingAdsDataSource {
    fun getTrainingAds( queryOffer: QueryOffer, queryPage: QueryPage): List<TrainingAdsDomainModel>
    fun getTrainingAds( keyword: String): List<TrainingAdsDomainModel>
}
