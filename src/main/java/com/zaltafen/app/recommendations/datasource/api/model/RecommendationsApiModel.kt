/*
 * Gson shape of the recommendations response: the recommender type, a referer trace and the
 * recommended offer items, each bound to its JSON key through SerializedName.
 */
package com.zaltafen.app.recommendations.datasource.api.model

import com.google.gson.annotations.SerializedName
import com.zaltafen.offerlist.data.model.OfferItemApiModel

data class RecommendationsApiModel(
    @SerializedName("recommendedType") val recommendedType: String,
    @SerializedName("refererTrace") val refererTrace: String,
    @SerializedName("recommendations") val recommendations: List<OfferItemApiModel>
)
