/*
 * Turns training ad API responses into domain models, one for one and in input order. An empty
 * input gives an empty list.
 */
package com.zaltafen.app.trainingads.datasource.api.mapper

import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceResponseApiModel
import com.zaltafen.app.trainingads.domain.model.TrainingAdsDomainModel

class TrainingAdMapper {

    fun convert(apiListModel: List<TrainingAdsDatasourceResponseApiModel>): List<TrainingAdsDomainModel> {
        val list = ArrayList<TrainingAdsDomainModel>()
        for (model in apiListModel) {
            list.add(convert(model))
        }
        return list
    }

    /**
     * Copies fields one by one into a fresh model. ubication feeds location and center_name feeds
     * centerName; the other fields keep their names.
     */
    private fun convert(model: TrainingAdsDatasourceResponseApiModel): TrainingAdsDomainModel {
        val trainingAds = TrainingAdsDomainModel()
        trainingAds.url = model.url
        trainingAds.name = model.name
        trainingAds.location = model.ubication
        trainingAds.price = model.price
        trainingAds.centerName = model.center_name
        trainingAds.degree = model.degree
        trainingAds.image = model.image
        return trainingAds
    }
}
