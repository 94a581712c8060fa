/*
 * Sealed set of effects whose only case carries an offer list item to navigate to.
 */
package com.zaltafen.recommendations.ui.section

import com.zaltafen.offerlist.ui.model.OfferListItemUiModel

sealed interface RecommendationsSectionSideEffect {
    data class NavigateToOffer(
        val offer: OfferListItemUiModel.OfferItem
    ) : RecommendationsSectionSideEffect
}
