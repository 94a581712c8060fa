/*
 * Models the three display states of the recommendations section, and only the content state
 * carries an offer list state.
 */
package com.zaltafen.recommendations.ui.section

import com.zaltafen.offerlist.ui.screen.OfferListState

sealed interface RecommendationsSectionState {
    data object Loading : RecommendationsSectionState
    data object Empty : RecommendationsSectionState
    data class RecommendationsContent(val offerListState: OfferListState) : RecommendationsSectionState
}
