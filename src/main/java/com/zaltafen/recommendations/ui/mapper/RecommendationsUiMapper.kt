/*
 * Converts domain recommendations into offer list UI state, converting each offer with the shared
 * item mapper and copying the more-offers flag unchanged.
 */
package com.zaltafen.recommendations.ui.mapper

import com.zaltafen.offerlist.ui.mapper.OfferListItemUiModelMapper
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.recommendations.domain.model.OffersByRecommendations

class RecommendationsUiMapper(
    private val mapper: OfferListItemUiModelMapper
) {

    fun mapToUi(
        offersByRecommendations: OffersByRecommendations
    ): OfferListState = offersByRecommendations.run {
        // All offers go into a single section with no header; an empty offer list still yields one
        // section with no items.
        OfferListState(
            listOf(
                OfferListSection(
                    null,
                    offers.map(mapper::toUiModel)
                )
            ),
            hasMoreOffers,
            false
        )
    }
}
