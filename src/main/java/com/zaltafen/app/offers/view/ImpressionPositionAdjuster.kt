/*
 * Turns an adapter position into a 1-based impression position that counts only offer rows and
 * loading-more rows. adjustPosition scans the items before the given position and subtracts each
 * row that shouldCountItemForImpressions rejects. As a result, headers, ads, logos, footers and
 * other decoration rows do not shift the numbering of the offers after them. The object keeps no
 * state, so the result depends only on the position and the list passed in.
 */
package com.zaltafen.app.offers.view

import com.zaltafen.offerlist.ui.model.AggregatorOfferItemUiModel
import com.zaltafen.offerlist.ui.model.AppNexusAdItemUiModel
import com.zaltafen.offerlist.ui.model.CampaignLogosItemUiModel
import com.zaltafen.offerlist.ui.model.CompaniesListItemUiModel
import com.zaltafen.offerlist.ui.model.EmptyOffersListItemUiModel
import com.zaltafen.offerlist.ui.model.EmptySectionItemUiModel
import com.zaltafen.offerlist.ui.model.ListBottomMarginItemUiModel
import com.zaltafen.offerlist.ui.model.LoadingMoreItemUiModel
import com.zaltafen.offerlist.ui.model.NoSearchPrefsConfigOfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListLegacyItemUiModel
import com.zaltafen.offerlist.ui.model.OffersSectionHeader
import com.zaltafen.offerlist.ui.model.SaitamaAdUiModel
import com.zaltafen.offerlist.ui.model.SaitamaBannerProductAdItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaNativeProductAdItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaNativeProductAdUiModel
import com.zaltafen.offerlist.ui.model.SaitamaPreLoaderAdItemUiModel
import com.zaltafen.offerlist.ui.model.SaitamaPreLoaderUiModel
import com.zaltafen.offerlist.ui.model.SectionFooterItemUiModel
import com.zaltafen.offerlist.ui.model.ShowMoreOffersByPreferencesSectionItemUiModel
import com.zaltafen.offerlist.ui.model.ShowMoreOffersByRecommendationsSectionItemUiModel
import com.zaltafen.offerlist.ui.model.ShowMoreSectionItemUiModel
import com.zaltafen.offerlist.ui.model.SingleLogoItemUiModel

object ImpressionPositionAdjuster {

    fun adjustPosition(adapterPosition: Int, items: List<OfferListLegacyItemUiModel>): Int {
        // Only the first adapterPosition items, the ones above the row, are scanned. Each rejected
        // item lowers the result by one, and the +1 makes it 1-based. Example: for [Header, Offer,
        // Offer] at adapterPosition 2, the scan sees Header (1 skipped) and Offer, giving 2 + 1 -
        // 1 = 2. A position past the end scans the whole list, and a negative one makes take
        // throw.
        return adapterPosition + 1 - items.take(adapterPosition).fold(0) { not_counted, item ->
            not_counted + if (shouldCountItemForImpressions(item)) 0 else 1
        }
    }

    private fun shouldCountItemForImpressions(item: OfferListLegacyItemUiModel): Boolean {
        // The when has no else, so the compiler requires every subtype of
        // OfferListLegacyItemUiModel to be listed. A new item type will not build until it is
        // placed in one of the two branches.
        return when (item) {
            is OfferItemUiModel, is LoadingMoreItemUiModel -> true
            is SectionFooterItemUiModel, is OffersSectionHeader, is CompaniesListItemUiModel,
            is SaitamaBannerProductAdItemUiModel, is SaitamaNativeProductAdItemUiModel,
            is CampaignLogosItemUiModel, is SingleLogoItemUiModel, EmptyOffersListItemUiModel,
            is EmptySectionItemUiModel, is ShowMoreOffersByPreferencesSectionItemUiModel, is ShowMoreOffersByRecommendationsSectionItemUiModel, is SaitamaPreLoaderAdItemUiModel,
            is AggregatorOfferItemUiModel, is AppNexusAdItemUiModel, is SaitamaAdUiModel, is SaitamaNativeProductAdUiModel,
            is SaitamaPreLoaderUiModel, is ShowMoreSectionItemUiModel,
            NoSearchPrefsConfigOfferItemUiModel, ListBottomMarginItemUiModel -> false
        }
    }

}
