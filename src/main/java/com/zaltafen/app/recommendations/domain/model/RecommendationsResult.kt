package com.zaltafen.app.recommendations.domain.model

import com.zaltafen.app.base.domain.model.Offer

/**
 * Domain result of a recommendations request, filled by RecommendationsResultMapper.
 */
class RecommendationsResult {
    var title: String? = null
    var subtitle: String? = null
    var recommendedType: String? = null
    /**
     * Empty rather than null when there are no offers.
     */
    var offers: List<Offer> = emptyList()
}
