package com.zaltafen.app.recommendations.datasource.api.model

import com.zaltafen.app.search.datasource.api.model.OfferApiModel

/**
 * Gson fills this from the recommendation-offers endpoint; JSON keys are the property names.
 */
class RecommendationsResultApiModel(
    val title: String? = null,
    val subtitle: String? = null,
    val recommendedType: String? = null,
    val recommendedOffers: List<OfferApiModel>? = null
)
