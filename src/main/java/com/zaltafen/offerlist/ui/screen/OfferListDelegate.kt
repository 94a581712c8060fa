/*
 * Declares the callbacks the offer list screen calls for side effects, campaign clicks, logo
 * tracking, collected impressions and favorite changes.
 */
package com.zaltafen.offerlist.ui.screen

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import kotlinx.coroutines.flow.SharedFlow

interface OfferListDelegate {
    val offerListSideEffect: SharedFlow<OfferListEffect>
    fun onCampaignClick(campaign: CampaignLogoUiModel, clickType: CompanyDetailClicked.ClickType)

    fun trackLogoShown(campaign: CampaignLogoUiModel)

    fun trackFourLogosShown(campaigns: Collection<CampaignLogoUiModel>)

    /**
     * Called with impressions gathered by the lazy list tracker for offer items.
     */
    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferListItemUiModel.OfferItem>>)

    fun changeFavoriteState(offerId: String, isFavorite: Boolean)
}
