/*
 * Supplies an OfferListDelegate whose impression, logo-tracking and campaign-click callbacks do
 * nothing. Only a favorite toggle has an effect: it is echoed back as an OfferUpdated effect on
 * the shared flow, launched on the object's own main-dispatcher scope so callers need not suspend.
 */
package com.zaltafen.offerlist.ui.screen

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

data object OfferListDelegateNooP : OfferListDelegate {

    val offerListCoroutineScope = CoroutineScope(DispatchersProvider.main + SupervisorJob())
    /**
     * Created with no replay and no buffer, so an effect emitted while nobody collects is dropped,
     * and emit suspends until every current collector has taken it.
     */
    override val offerListSideEffect: MutableSharedFlow<OfferListEffect> = MutableSharedFlow()

    override fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferListItemUiModel.OfferItem>>) {}
    override fun changeFavoriteState(offerId: String, isFavorite: Boolean) {
        offerListCoroutineScope.launch {
            offerListSideEffect.emit(OfferListEffect.OfferUpdated(offerId, isFavorite))
        }
    }
    override fun trackLogoShown(campaign: CampaignLogoUiModel) {}
    override fun trackFourLogosShown(campaigns: Collection<CampaignLogoUiModel>) {}
    override fun onCampaignClick(campaign: CampaignLogoUiModel, clickType: CompanyDetailClicked.ClickType) {}
}
