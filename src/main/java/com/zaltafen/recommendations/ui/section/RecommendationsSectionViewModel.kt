/*
 * Loads recommendations for one offer when the view model starts and publishes Loading, then
 * either Empty or RecommendationsContent. Offers from the use case are mapped to UI items,
 * switched to the MINIMAL item type and wrapped in one headerless OfferListSection.
 * OfferListDelegate members are forwarded to the injected instance. onSectionsUpdated later
 * replaces the sections of a content state.
 */
package com.zaltafen.recommendations.ui.section

import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.offerlist.ui.mapper.OfferListOfferItemMapper
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.screen.OfferListDelegate
import com.zaltafen.offerlist.ui.screen.OfferListState
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemType
import com.zaltafen.recommendations.domain.ObtainRecommendationsByOfferUseCase

class RecommendationsSectionViewModel(
    private val params: RecommendationsByOfferParams,
    private val obtainRecommendationsByOfferUseCase: ObtainRecommendationsByOfferUseCase,
    private val offerItemMapper: OfferListOfferItemMapper,
    private val offerListDelegate: OfferListDelegate
) : BaseViewModel<Unit, RecommendationsSectionState, Unit>(),
    OfferListDelegate by offerListDelegate {

    /**
     * Holds the single headerless section; onInit keeps the null header and replaces only its
     * items.
     */
    private var recommendations = OfferListSection(header = null, items = emptyList())

    override fun onInit() {
        launch(true) {
            emitSuccess(RecommendationsSectionState.Loading)
            val offers = when (
                val result = obtainRecommendationsByOfferUseCase.obtainRecommendations(
                    offerId = params.id,
                    zone = params.zone,
                    referer = params.referer
                )
            ) {
                // A failed request is shown as an empty section
                is Either.Left -> emptyList()
                is Either.Right -> result.right
            }.map { offerItemMapper.toUiModel(it) }

            // For example, three offers from the use case become three items in this one section,
            // each copied with type MINIMAL.
            recommendations = recommendations.copy(
                items = offers.map { item ->
                    item.copy(type = OfferListItemType.MINIMAL)
                }
            )

            // The MINIMAL copy keeps the item count, so checking offers gives the same answer as
            // checking the section; a failed request also arrives here with zero offers.
            if (offers.isEmpty()) {
                emitSuccess(RecommendationsSectionState.Empty)
            } else {
                emitSuccess(
                    RecommendationsSectionState.RecommendationsContent(
                        offerListState = OfferListState(
                            listOf(recommendations),
                            false,
                            false
                        )
                    )
                )
            }
        }
    }

    /**
     * Replaces the whole section list only in RecommendationsContent; Loading and Empty are
     * returned unchanged.
     */
    fun onSectionsUpdated(sections: List<OfferListSection>) {
        updateIfSuccess { state ->
            when (state) {
                is RecommendationsSectionState.RecommendationsContent -> {
                    state.copy(
                        offerListState = state.offerListState.copy(
                            sections = sections
                        )
                    )
                }
                else -> state
            }
        }
    }
}
