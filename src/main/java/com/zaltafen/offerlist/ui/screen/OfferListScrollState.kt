/*
 * Defines how an offer list is rendered and how its events are routed. Build is left to each
 * implementation, while onEvent has a default. Static and Lazy, created by the remember functions
 * in OfferListScrollStateKt, are returned as this type. onEvent sends each OfferListEvent to one
 * of three places: the navigation delegate, the OfferListDelegate for campaign, favorite and
 * tracking work, or the onActionPerformed callback.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate

/**
 * OfferList scroll state to perform actions on the state list.
 */
sealed interface OfferListScrollState {

    /**
     * Build an offer list, using a lazy or static list to render all the sections and their items
     */
    @Composable
    fun Build(
        state: OfferListState,
        onSectionsUpdated: (List<OfferListSection>) -> Unit,
        onActionPerformed: (action: OfferListSectionAction) -> Unit,
        onOfferListEvent: (event: OfferListEvent) -> Unit,
        onLoginRequested: () -> Unit,
        delegate: OfferListDelegate,
        navigationDelegate: OfferListNavigationDelegate,
        contentPadding: PaddingValues,
        modifier: Modifier = Modifier,
    )


    /**
     * Handle an event coming from the offer list.
     */
    fun onEvent(
        event: OfferListEvent,
        delegate: OfferListDelegate,
        navigationDelegate: OfferListNavigationDelegate,
        onActionPerformed: (action: OfferListSectionAction) -> Unit,
        onOfferListEvent: (event: OfferListEvent) -> Unit,
    ) {
        // LoadMoreItems does nothing in this default, so an implementation that loads more items
        // has to override onEvent. Offer and company clicks navigate. Campaign clicks, favorite
        // changes and logo-shown tracking go to the delegate. Section actions go to the callback.
        when (event) {
            is OfferListEvent.LoadMoreItems -> Unit
            is OfferListEvent.OfferClicked -> navigationDelegate.navigateToOfferDetail(
                offerItem = event.offerItem,
            )
            is OfferListEvent.CompanyClicked -> navigationDelegate.navigateToCompanyProfile(event.companySDRN)
            is OfferListEvent.CampaignClicked -> delegate.onCampaignClick(event.campaign, event.clickType)
            is OfferListEvent.ActionPerformed -> onActionPerformed(event.action)
            is OfferListEvent.OfferFavoriteStateChanged -> delegate.changeFavoriteState(event.offerId, event.isFavorite)
            is OfferListEvent.FourLogosShown -> delegate.trackFourLogosShown(event.campaigns)
            is OfferListEvent.LogoShown -> delegate.trackLogoShown(event.campaign)
        }
    }
}
