/*
 * Shows offer sections in a plain column and connects them to a Koin-provided OfferListViewModel.
 * The incoming sections are passed to the view model with updateSections, and the state handed
 * back by IJComponent is what gets drawn. Each section has an optional header, then its items
 * either stacked vertically or in a horizontal LazyRow. Offer, company and action clicks go to the
 * caller's callbacks, while campaign, favorite and logo events go to the view model. Impressions
 * of every offer item are reported for each new state and again when that state's effect is
 * disposed.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.base.compose.ZaltafenTheme
import com.zaltafen.base.compose.components.IJComponent
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.model.OfferListSectionType
import com.zaltafen.offerlist.ui.screen.composable.OfferListItems
import com.zaltafen.offerlist.ui.screen.composable.OfferListSectionHeader

import kotlinx.coroutines.launch

import org.koin.androidx.compose.koinViewModel

@Composable
fun OfferListColumnComponent(
    sections: List<OfferListSection>,
    modifier: Modifier = Modifier,
    loginRequested: () -> Unit,
    onOfferClick: (OfferListItemUiModel.OfferItem) -> Unit,
    onCompanyClick: (CompanySDRN) -> Unit,
    onCampaignRequested: (CampaignLogoUiModel) -> Unit,
    onActionClick: (OfferListSectionAction) -> Unit,
    snackbarState: IJSnackbarHostState = LocalIjSnackbarHostState.current,
) {
    // koinViewModel returns the same instance for the enclosing ViewModelStoreOwner across
    // recompositions, so favorite changes and pushed sections survive recomposition.
    val viewModel: OfferListViewModel = koinViewModel()
    IJComponent(
        viewModel,
        onSideEffect = { sideEffect ->
            when (sideEffect) {
                is OfferListEffect.RequestLogin -> loginRequested()
                is OfferListEffect.OpenCampaign -> onCampaignRequested(sideEffect.campaign)
                // Offer updates are applied to the sections by the list itself.
                is OfferListEffect.OfferUpdated -> Unit
                is OfferListEffect.ChangeFavoriteStateError -> launch { snackbarState.showSnackbar(R.string.error_generic_message, type = IJSnackbarType.Error) }
            }
        },
    ) { offerListState ->
        // Impressions are reported on every new state and again when leaving composition
        LaunchedEffect(offerListState) {
            // Runs once per distinct state value, because the state is the effect key; an
            // unchanged state does not report again on recomposition.
            val impressions = offerListState.mapImpressions()
            viewModel.onImpressionsCollected(impressions)
        }
        // LoadMoreItems does nothing here. Campaign, favorite and logo-shown events go to the view
        // model, and the rest are forwarded to the caller's callbacks.
        OfferListColumnComponentContent(
            state = offerListState,
            modifier = modifier,
            onOfferListEvent = { event ->
                when (event) {
                    is OfferListEvent.LoadMoreItems -> {}
                    is OfferListEvent.ActionPerformed -> onActionClick(event.action)
                    is OfferListEvent.CampaignClicked -> viewModel.onCampaignClick(
                        event.campaign,
                        event.clickType,
                    )

                    is OfferListEvent.CompanyClicked -> onCompanyClick(event.companySDRN)
                    is OfferListEvent.OfferClicked -> onOfferClick(event.offerItem)
                    is OfferListEvent.OfferFavoriteStateChanged -> viewModel.changeFavoriteState(
                        event.offerId,
                        event.isFavorite,
                    )

                    is OfferListEvent.FourLogosShown -> viewModel.trackFourLogosShown(event.campaigns)
                    is OfferListEvent.LogoShown -> viewModel.trackLogoShown(event.campaign)
                }
            },
        )
        // Keyed on sections, so the view model gets the list on first composition and again only
        // when a list that is not equal to the last one arrives.
        LaunchedEffect(sections) {
            viewModel.updateSections(sections)
        }
        // onDispose runs when offerListState changes or the component leaves composition. It sees
        // the state captured when the effect started, so it reports the outgoing state's
        // impressions.
        DisposableEffect(offerListState) {
            onDispose {
                val impressions = offerListState.mapImpressions()
                viewModel.onImpressionsCollected(impressions)
            }
        }
    }
}

@Composable
private fun OfferListColumnComponentContent(
    state: OfferListState,
    modifier: Modifier = Modifier,
    onOfferListEvent: (OfferListEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Column composes every section at once rather than lazily, so all items are laid out
        // whether they are on screen or not.
        state.sections.forEach { section ->
            OfferColumnSection(
                section = section,
                onOfferListEvent = onOfferListEvent,
            )
        }
    }
}

@Composable
fun OfferColumnSection(
    section: OfferListSection,
    onOfferListEvent: (OfferListEvent) -> Unit,
) {
    // The header and its 8dp gap appear only when a header is present. Header actions are wrapped
    // as ActionPerformed events, which the parent passes on to onActionClick.
    section.header?.let { header ->
        OfferListSectionHeader(
            header = header,
            onAction = {
                onOfferListEvent(
                    OfferListEvent.ActionPerformed(
                        it,
                    ),
                )
            },
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
    when (section.type) {
        OfferListSectionType.Vertical -> {
            // Padding goes outside the surface background, so the 16dp side and bottom gutters
            // show whatever is behind the column.
            section.items.forEach { item ->
                Box(
                    modifier = Modifier.padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 16.dp,
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    OfferListItems(
                        item = item,
                        onOfferListEvent = onOfferListEvent,
                        modifier = Modifier.background(ZaltafenTheme.colors.surface),
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }

        OfferListSectionType.Carrousel -> {
            val carousselArrangement = Arrangement.spacedBy(16.dp)
            LazyRow(horizontalArrangement = carousselArrangement, contentPadding = PaddingValues(horizontal = 16.dp)) {
                // Using the item's class as contentType means composition slots are only reused
                // between items of the same subtype.
                items(
                    items = section.items,
                    contentType = { it::class },
                    itemContent = {
                        OfferListItems(
                            item = it,
                            onOfferListEvent = onOfferListEvent,
                            itemModifier = {
                                Modifier.fillParentMaxWidth(
                                    if (section.items.size <= 1) {
                                        // A lone card fills the whole row width.
                                        1f
                                    } else {
                                        // With two or more cards, each takes 85% of the row's
                                        // width; in a 400dp row each card is 340dp.
                                        0.85f
                                    },
                                )
                            },
                            modifier = Modifier.background(ZaltafenTheme.colors.surface),
                        )
                    },
                )
            }
        }
    }

    // Added after every section of either type, so a vertical section ends with 16dp item padding,
    // then 8dp, then 24dp.
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Positions count only OfferItems, in section order, and skip other item kinds. For sections
 * [offer, other, offer] and [offer], the offers get positions 0, 1 and 2. transformedPosition
 * always equals position. No sections, or no offers, gives an empty list.
 */
private fun OfferListState.mapImpressions(): List<ItemImpression<OfferListItemUiModel.OfferItem>> {
    return sections
        .flatMap { it.items }
        .filterIsInstance<OfferListItemUiModel.OfferItem>()
        .mapIndexed { index, offerItem ->
            ItemImpression(
                position = index,
                transformedPosition = index,
                offerItem,
            )
        }
}
