/*
 * Adapts the Retrofit service to the TrainingAdsApi interface by unpacking a request model into
 * the positional arguments of the REST call.
 */
package com.zaltafen.app.trainingads.datasource.api.retrofit

import com.zaltafen.app.trainingads.datasource.api.TrainingAdsApi
import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceRequestApiModel
import com.zaltafen.app.trainingads.datasource.api.model.TrainingAdsDatasourceResponseApiModel

class TrainingAdsApiRetrofit(private val apiRetrofit: LectivaApiRetrofit): TrainingAdsApi {
    override fun getTrainingAds(request: TrainingAdsDatasourceRequestApiModel): List<TrainingAdsDatasourceResponseApiModel> {
        // The REST interface is obtained anew on each call. The arguments are passed by position,
        // so their order must match the parameter order of the service method.
        return apiRetrofit.buildRestApi().getTrainingAds(
            request.i,
            request.tr,
            request.ov,
            request.morefields,
            request.tc,
            request.provinciasid,
            request.categoriasid,
            request.subcategoriasid,
            request.palabra,
            request.page,
            request.qp
        )
    }
}
