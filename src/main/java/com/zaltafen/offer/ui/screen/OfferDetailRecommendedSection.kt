/*
 * Shows offers recommended for the current offer on its detail screen, but only when a navigation
 * delegate is supplied and the model's showRecommendedOffers flag is set. The offer id and the
 * OfferDetail zone go to RecommendationsSectionComponent, which hands its loaded section to the
 * header lambda. Loaded offers are passed on to onItemsLoaded, which does nothing by default.
 */
package com.zaltafen.offer.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.offer.ui.R
import com.zaltafen.offer.ui.model.OfferDetailUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.recommendations.domain.RecommendedOffersZone
import com.zaltafen.recommendations.ui.section.RecommendationsByOfferParams
import com.zaltafen.recommendations.ui.section.RecommendationsSectionComponent

@Composable
fun OfferDetailRecommendedSection(
    offerDetailUiModel: OfferDetailUiModel,
    delegate: OfferListNavigationDelegate?,
    onItemsLoaded: (List<OfferListItemUiModel.OfferItem>) -> Unit = {}
) {
    // takeIf yields null when the flag is false, so a null delegate or a false flag both skip
    // composition; otherwise the non-null delegate becomes it and is used as the
    // navigationDelegate.
    delegate?.takeIf { offerDetailUiModel.showRecommendedOffers }
        ?.let {
            RecommendationsSectionComponent(
                params = RecommendationsByOfferParams(
                    id = offerDetailUiModel.id,
                    zone = RecommendedOffersZone.OfferDetail
                ),
                header = { section ->
                    val theSection = section.items.filterIsInstance<OfferListItemUiModel.OfferItem>()
                    OfferListSectionHeader(
                        title = pluralStringResource(
                            R.plurals.offer_detail_recommended_offers_title,
                            theSection.size,
                            theSection.size
                        ),
                        infoAction = null,
                        action = null,
                        size = IJSectionHeaderDefaults.Size.Large
                    )
                },
                offersUpdated = onItemsLoaded,
                navigationDelegate = it
            )
        }
}
