/*
 * Declares the user actions and visibility reports that the offer list screen passes to its
 * handler, each carrying the model or identifier the handler needs.
 */
package com.zaltafen.offerlist.ui.screen

import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSectionAction

sealed interface OfferListEvent {

    data class OfferClicked(val offerItem: OfferListItemUiModel.OfferItem) : OfferListEvent
    data class CompanyClicked(val companySDRN: CompanySDRN) : OfferListEvent
    /**
     * Holds the requested favorite state for one offer by id; the no-op delegate answers with an
     * OfferUpdated holding the same pair.
     */
    data class OfferFavoriteStateChanged(val offerId: String, val isFavorite: Boolean) : OfferListEvent
    data class ActionPerformed(val action: OfferListSectionAction) : OfferListEvent
    data class LogoShown(val campaign: CampaignLogoUiModel) : OfferListEvent
    data class FourLogosShown(val campaigns: Collection<CampaignLogoUiModel>) : OfferListEvent
    data class CampaignClicked(val campaign: CampaignLogoUiModel, val clickType: CompanyDetailClicked.ClickType) : OfferListEvent

    /**
     * Any use raises a compiler warning, since the annotation keeps its default WARNING level.
     */
    @Deprecated("LoadMoreItems is deprecated")
    data object LoadMoreItems : OfferListEvent
}
