/*
 * Keeps the offer list screen's state and turns user actions into state updates, analytics events
 * and one-shot effects. After onInit emits the empty state, the host screen pushes in sections,
 * the more-items flag and the loading flag, each as a copy made through updateIfSuccess.
 * Favouriting goes through the favourite use case: a Right result rewrites the matching offers and
 * tracks an event, and a Left result becomes a login or error effect. Campaign logo clicks and
 * displays are reported through the campaign use cases, each call wrapped in
 * Either.runSuspendCatching.
 */
package com.zaltafen.offerlist.ui.screen

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.base.analytics.Event
import com.zaltafen.base.analytics.EventTracker
import com.zaltafen.base.analytics.PageType
import com.zaltafen.base.compose.viewmodel.BaseViewModel
import com.zaltafen.base.domain.Either
import com.zaltafen.campaign.domain.model.CampaignLogoExtraData
import com.zaltafen.campaign.domain.usecase.TrackClickCampaignLogoUseCase
import com.zaltafen.campaign.domain.usecase.TrackShowCampaignLogoUseCase
import com.zaltafen.favourite.domain.SetOfferFavouriteStateError
import com.zaltafen.favourite.domain.SetOfferFavouriteStateUseCase
import com.zaltafen.favourite.domain.events.AdFavourited
import com.zaltafen.favourite.domain.events.AdUnfavourited
import com.zaltafen.offerlist.ui.events.AdImpressionCollected
import com.zaltafen.base.company.CompanyDetailClicked
import com.zaltafen.base.company.CompanyDetailClicked.ClickType
import com.zaltafen.offerlist.ui.events.ListType
import com.zaltafen.offerlist.ui.events.toImpression
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel.OfferItem
import com.zaltafen.offerlist.ui.model.OfferListSection

class OfferListViewModel(
    private val eventTracker: EventTracker,
    private val setOfferFavouriteStateUseCase: SetOfferFavouriteStateUseCase,
    private val trackClickCampaignLogoUseCase: TrackClickCampaignLogoUseCase,
    private val trackShowCampaignLogoUseCase: TrackShowCampaignLogoUseCase,
) : BaseViewModel<Unit, OfferListState, OfferListEffect>() {

    override fun onInit() {
        // Sections, flags and favourite changes are all later copies made from this state.
        emitSuccess(OfferListState.Empty)
    }

    fun updateSections(sections: List<OfferListSection>) {
        updateIfSuccess { it.copy(sections = sections) }
    }

    fun setHasMoreItems(hasMoreItems: Boolean) {
        updateIfSuccess { it.copy(hasMoreItems = hasMoreItems) }
    }

    fun setLoadingMore(isLoadingMore: Boolean) {
        updateIfSuccess { it.copy(isLoadingMore = isLoadingMore) }
    }

    /**
     * Runs in a retryable launch, and the list and the event change only on a Right result, so a
     * failed call leaves the list as it was.
     */
    fun changeFavoriteState(offerId: String, isFavorite: Boolean) =
        launch(retryable = true) {
            setOfferFavouriteStateUseCase.changeOfferFavouriteState(offerId, isFavorite).fold(
                onLeft = {
                    when (it) {
                        // A user who is not logged in gets a login request instead of an error,
                        // and every Unknown error maps to the same error effect whatever it holds.
                        SetOfferFavouriteStateError.NotLogged -> emitSideEffect(OfferListEffect.RequestLogin)
                        is SetOfferFavouriteStateError.Unknown -> emitSideEffect(OfferListEffect.ChangeFavoriteStateError)
                    }
                },
                onRight = {
                    updateIfSuccess { state ->
                        val newSections = state.sections.map {
                            // Every section is rebuilt, and an offer with the given id changes in
                            // each section it appears in. For example, id "7" listed in two
                            // sections gets both copies updated. Items that are not OfferItem pass
                            // through unchanged.
                            it.copy(
                                items = it.items.map { item ->
                                    if (item is OfferItem && item.id == offerId) {
                                        item.copy(isFavorite = isFavorite)
                                    } else {
                                        item
                                    }
                                },
                            )
                        }
                        state.copy(sections = newSections)
                    }
                    val event: Event = if (isFavorite) AdFavourited() else AdUnfavourited()
                    eventTracker.track(event)
                },
            )
        }

    /**
     * Tags each collected impression with ListType.LIST and sends the whole batch as one
     * AdImpressionCollected event, so an empty list still sends an event with no impressions.
     */
    fun onImpressionsCollected(impressedItems: List<ItemImpression<OfferItem>>) {
        val impressions = impressedItems.map {
            it.toImpression(listType = ListType.LIST)
        }
        eventTracker.track(AdImpressionCollected(impressions))
    }

    fun onCampaignClick(
        campaign: CampaignLogoUiModel,
        clickType: ClickType,
    ) = launch {
        // The company detail click is tracked first, on the list page, before the campaign click
        // call.
        eventTracker.track(CompanyDetailClicked(clickType, pageType = PageType.LIST))
        // The Either result is discarded, and nothing branches on it before OpenCampaign is
        // emitted.
        Either.runSuspendCatching {
            trackClickCampaignLogoUseCase.trackClick(
                location = campaign.locationName,
                name = campaign.name,
                campaignLogoExtraData = CampaignLogoExtraData(
                    segmentation = campaign.keywords,
                ),
            )
        }
        emitSideEffect(OfferListEffect.OpenCampaign(campaign))
    }

    /**
     * Tracks each campaign in order within one coroutine, whatever the collection's size. Each
     * call has its own runSuspendCatching, and the list built by map is discarded.
     */
    fun trackFourLogosShown(campaigns: Collection<CampaignLogoUiModel>) = launch {
        campaigns.map {
            Either.runSuspendCatching { trackCampaign(it) }.toRightValueOrNull()
        }
    }

    fun trackLogoShown(campaign: CampaignLogoUiModel) = launch {
        Either.runSuspendCatching { trackCampaign(campaign) }
    }

    /**
     * Shared by both show-tracking methods, this sends the campaign's keywords as the segmentation
     * of the extra data.
     */
    private suspend fun trackCampaign(campaign: CampaignLogoUiModel) {
        trackShowCampaignLogoUseCase.trackShow(
            location = campaign.locationName,
            name = campaign.name,
            campaignLogoExtraData = CampaignLogoExtraData(
                segmentation = campaign.keywords,
            ),
        )
    }
}
