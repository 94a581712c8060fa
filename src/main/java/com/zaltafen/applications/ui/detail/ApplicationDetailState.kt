/*
 * Models the application detail screen as either loading, or loaded with the offer, timeline
 * events, recommendation inputs and a rejection-reasons callback.
 */
package com.zaltafen.applications.ui.detail

import com.zaltafen.recommendations.ui.section.RecommendationsByOfferParams

sealed interface ApplicationDetailState {
    data object Loading : ApplicationDetailState
    /**
     * Equality covers the callback too, so otherwise equal states with different lambda instances
     * are not equal.
     */
    data class Detail(
        val offer: ApplicationDetailOfferUiModel,
        val events: List<ApplicationDetailTimelineUiItem>,
        val managedTime: String?,
        val recommendationsParams: RecommendationsByOfferParams,
        val onRejectedReasonsSelected: () -> Unit,
    ) : ApplicationDetailState
}
