/*
 * Loads recommended offers into the screen state and hands all offer-list interactions to the
 * injected delegate. On init it first emits an empty state, then fetches. A retry fetches again.
 * Each fetch sets isLoading, then replaces the whole state when the use case succeeds. Section
 * updates change only the list sections of the current state.
 */
package com.zaltafen.recommendations.ui

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.recommendations.domain.ObtainRecommendationsUseCase
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.recommendations.ui.mapper.RecommendationsUiMapper

class RecommendationsViewModel(
    private val obtainRecommendationsUseCase: ObtainRecommendationsUseCase,
    offerListDelegate: OfferListDelegate,
    private val mapper: RecommendationsUiMapper,
) : BaseViewModel<Unit, RecommendationsState, Unit>(), OfferListDelegate by offerListDelegate {

    override fun onInit() {
        launch {
            emitSuccess(RecommendationsState.empty)
            refreshRecommendations()
        }
    }

    override fun onRetry() {
        launch {
            refreshRecommendations()
        }
    }

    /**
     * A Left result is thrown so that the onError handler runs. That handler only clears
     * isLoading, so offers loaded earlier stay on screen.
     */
    private fun refreshRecommendations() {
        launch(
            onError = { _, _ -> updateIfSuccess { state -> state.copy(isLoading = false) } },
        ) {
            updateIfSuccess { state -> state.copy(isLoading = true) }
            when (val result = obtainRecommendationsUseCase.obtainRecommendations(RecommendedOffersZone.ViewMore, 10, 30)) {
                is Either.Left -> throw result.left
                is Either.Right -> emitSuccess(
                    RecommendationsState(isLoading = false, offerListState = mapper.mapToUi(result.right))
                )
            }
        }
    }

    /**
     * Copies the state, replacing only the sections inside offerListState and keeping isLoading
     * and the other list fields.
     */
    fun onSectionsUpdated(sections: List<OfferListSection>) {
        updateIfSuccess {
            it.copy(offerListState = it.offerListState.copy(sections = sections))
        }
    }

    companion object
}
