/*
 * Connects offer-list UI actions to analytics, favourite updates and campaign-logo tracking. Work
 * that can suspend runs in offerListCoroutineScope, and results reach the screen as
 * OfferListEffect values on offerListSideEffect, so something must be collecting it. Favourite
 * changes turn the use case's Either result into a login request, an error or an update. Logo show
 * and click tracking send the same location, name and keyword data, and their failures are
 * swallowed so they do not block UI effects.
 */
package com.zaltafen.offerlist.ui.screen

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.domain.Either
import com.zaltafen.campaign.domain.model.CampaignLogoExtraData
import com.zaltafen.campaign.domain.usecase.TrackClickCampaignLogoUseCase
import com.zaltafen.campaign.domain.usecase.TrackShowCampaignLogoUseCase
import com.zaltafen.favourite.domain.SetOfferFavouriteStateError
import com.zaltafen.favourite.domain.SetOfferFavouriteStateUseCase
import com.zaltafen.favourite.domain.events.AdFavorited
import com.zaltafen.favourite.domain.events.AdUnfavorited
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.offerlist.ui.events.ListType
import com.zaltafen.offerlist.ui.events.toImpression
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OfferListDelegateImpl(
    private val eventTracker: EventTracker,
    private val setOfferFavouriteStateUseCase: SetOfferFavouriteStateUseCase,
    private val trackClickCampaignLogoUseCase: TrackClickCampaignLogoUseCase,
    private val trackShowCampaignLogoUseCase: TrackShowCampaignLogoUseCase
) : OfferListDelegate {

    /**
     * Runs on the main dispatcher, and the SupervisorJob keeps one failed coroutine from
     * cancelling the scope or any other launched work.
     */
    val offerListCoroutineScope = CoroutineScope(
        DispatchersProvider.main + SupervisorJob()
    )

    override fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferListItemUiModel.OfferItem>>) {
        eventTracker.track(
            AdImpressionCollected(
                impressions = impressedItems.map {
                    // Every impression is tagged as coming from the list view, so one
                    // AdImpressionCollected event carries the whole batch.
                    it.toImpression(listType = ListType.LIST)
                }
            )
        )
    }

    /**
     * This flow has no replay or buffer, so emit suspends until current collectors take the value,
     * and an effect emitted while nothing collects is lost.
     */
    override val offerListSideEffect = MutableSharedFlow<OfferListEffect>()

    /**
     * All campaigns are tracked one after another in a single coroutine, in the collection's
     * iteration order, and an empty collection tracks nothing.
     */
    override fun trackFourLogosShown(campaigns: Collection<CampaignLogoUiModel>) {
        offerListCoroutineScope.launch {
            // Tracking failures are ignored per campaign
            campaigns.map {
                runCatching { trackCampaign(it) }
            }
        }
    }

    override fun trackLogoShown(campaign: CampaignLogoUiModel) {
        offerListCoroutineScope.launch {
            runCatching { trackCampaign(campaign) }
        }
    }

    /**
     * A NotLogged error becomes RequestLogin and an Unknown error becomes
     * ChangeFavoriteStateError. Only a successful change emits OfferUpdated and records
     * AdFavorited or AdUnfavorited.
     */
    override fun changeFavoriteState(offerId: String, isFavorite: Boolean) {
        offerListCoroutineScope.launch {
            when (
                val result = setOfferFavouriteStateUseCase.changeOfferFavouriteState(
                    offerId = offerId,
                    isFavorite = isFavorite
                )
            ) {
                is Either.Left -> when (result.left) {
                    is SetOfferFavouriteStateError.NotLogged -> offerListSideEffect.emit(OfferListEffect.RequestLogin)
                    is SetOfferFavouriteStateError.Unknown -> offerListSideEffect.emit(OfferListEffect.ChangeFavoriteStateError)
                }
                is Either.Right -> {
                    offerListSideEffect.emit(OfferListEffect.OfferUpdated(offerId, isFavorite))
                    // Tracking runs only after emit returns, so it waits until subscribers have
                    // received the update.
                    val adEvent: Event = if (isFavorite) AdFavorited() else AdUnfavorited()
                    eventTracker.track(adEvent)
                }
            }
        }
    }

    /**
     * The steps run in order: the analytics click event, then campaign click tracking, then the
     * OpenCampaign effect.
     */
    override fun onCampaignClick(campaign: CampaignLogoUiModel, clickType: CompanyDetailClicked.ClickType) {
        offerListCoroutineScope.launch {
            eventTracker.track(
                CompanyDetailClicked(
                    clickType = clickType,
                    pageType = PageType.LIST
                )
            )
            // A failure here is swallowed so the campaign still opens.
            runCatching {
                trackClickCampaignLogoUseCase.trackClick(
                    location = campaign.locationName,
                    name = campaign.name,
                    campaignLogoExtraData = CampaignLogoExtraData(
                        segmentation = campaign.keywords
                    )
                )
            }
            offerListSideEffect.emit(OfferListEffect.OpenCampaign(campaign))
        }
    }

    /**
     * Both show-tracking methods use this, and the campaign's keywords are sent as segmentation
     * data.
     */
    private suspend fun trackCampaign(campaign: CampaignLogoUiModel) {
        trackShowCampaignLogoUseCase.trackShow(
            location = campaign.locationName,
            name = campaign.name,
            campaignLogoExtraData = CampaignLogoExtraData(segmentation = campaign.keywords)
        )
    }
}
