/*
 * Sends an application for one offer to the REST API and returns its response model. The request
 * runs on the IO dispatcher, so the caller's thread is freed while it waits.
 */
package com.zaltafen.app.apply.datasource.api.retrofit

import com.zaltafen.app.apply.datasource.api.model.OfferApplyRequestApiModel
import com.zaltafen.app.apply.datasource.api.model.OfferApplyResponseApiModel
import com.zaltafen.app.baselegacy.datasource.api.retrofit.RestApi
import com.zaltafen.base.coroutines.DispatchersProvider
import kotlinx.coroutines.withContext

class OfferApplyApi(private val restApi: RestApi) {

    /**
     * refererTrace and recommender are passed through unchanged, nulls included.
     */
    suspend fun applyToOffer(
        offerId: String,
        offerApplyRequestApiModel: OfferApplyRequestApiModel,
        refererTrace: String?,
        recommender: String?
    ): OfferApplyResponseApiModel = withContext(DispatchersProvider.io) {
        restApi.applyToOffer(
            offerId,
            offerApplyRequestApiModel,
            refererTrace,
            recommender
        )
    }
}
