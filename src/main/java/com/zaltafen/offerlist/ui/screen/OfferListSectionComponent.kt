/*
 * Renders one offer section, either as a vertical list or as a horizontal carousel, from the state
 * of an OfferListViewModel obtained through Koin. The component pushes the caller's header, items
 * and type into the view model as a single section, then draws whatever state the view model
 * emits. Offer and action clicks go to caller callbacks, and favorite toggles go to the view
 * model. View model side effects become login requests or an error snackbar. Impressions of every
 * offer are reported when a state appears and again when it is replaced or leaves composition.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.zaltafen.base.compose.components.snackbar.IJSnackbarHostState
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.model.OfferListSectionType
import com.zaltafen.offerlist.ui.screen.composable.OfferListItemsOfferItem
import com.zaltafen.offerlist.ui.screen.composable.OfferListSectionHeader

import kotlinx.coroutines.launch

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OfferListSectionComponent(
    header: OfferListSectionHeader?,
    items: List<OfferListItemUiModel.OfferItem>,
    modifier: Modifier = Modifier,
    type: OfferListSectionType = OfferListSectionType.Vertical,
    loginRequested: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
    onOfferClick: (OfferListItemUiModel.OfferItem) -> Unit,
    onActionClick: (OfferListSectionAction?) -> Unit,
    snackbarState: IJSnackbarHostState = LocalIjSnackbarHostState.current,
) {
    // The drawn content comes from this view model's state, not directly from the items parameter,
    // so nothing is shown until the update below produces non-empty sections.
    val viewModel = koinViewModel<OfferListViewModel>()
    IJComponent(
        viewModel = viewModel,
        onSideEffect = { sideEffect ->
            when (sideEffect) {
                is OfferListEffect.RequestLogin -> loginRequested()
                is OfferListEffect.OpenCampaign -> Unit
                // Offer updates are applied to the sections by OfferList.
                is OfferListEffect.OfferUpdated -> Unit
                is OfferListEffect.ChangeFavoriteStateError -> launch {
                    // launch runs in the coroutine scope that the side-effect lambda receives, so
                    // showing the snackbar happens in its own coroutine instead of inline in the
                    // handler.
                    snackbarState.showSnackbar(messageRes = R.string.error_generic_message, type = IJSnackbarType.Error)
                }
            }
        },
    ) { state ->
        if (state.sections.isNotEmpty()) {
            // Keyed on state, so it runs again whenever a new, unequal state is emitted, reporting
            // impressions of every offer in that state.
            LaunchedEffect(state) {
                viewModel.onImpressionsCollected(mapImpressions(state))
            }
            OfferListSectionContent(
                state = state,
                modifier = modifier,
                values = contentPadding,
                onEvent = {
                    when (it) {
                        is OfferListEvent.OfferClicked -> onOfferClick(it.offerItem)
                        is OfferListEvent.ActionPerformed -> onActionClick(it.action)
                        is OfferListEvent.OfferFavoriteStateChanged -> viewModel.changeFavoriteState(
                            offerId = it.offerId,
                            isFavorite = it.isFavorite,
                        )
                        is OfferListEvent.LoadMoreItems,
                        is OfferListEvent.CampaignClicked,
                        is OfferListEvent.CompanyClicked,
                        is OfferListEvent.LogoShown,
                        is OfferListEvent.FourLogosShown,
                        -> Unit
                    }
                },
            )
            // onDispose fires when state changes or the section leaves composition, reporting the
            // outgoing state's impressions. Together with the effect above, each state is reported
            // once on entry and once on exit.
            DisposableEffect(state) {
                onDispose {
                    viewModel.onImpressionsCollected(mapImpressions(state))
                }
            }
        }
    }
    // Keyed only on items, so a change to header or type alone does not resend the section. The
    // section is always wrapped as a one-element list, which the first() call in
    // OfferListSectionContent relies on.
    LaunchedEffect(items) {
        viewModel.updateSections(listOf(OfferListSection(header = header, items = items, type = type)))
    }
}

@Composable
private fun OfferListSectionContent(
    state: OfferListState,
    modifier: Modifier = Modifier,
    values: PaddingValues,
    onEvent: (event: OfferListEvent) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // first() would throw on an empty list; it is only reached because the caller composes
        // this content when sections is non-empty. Any sections after the first are ignored.
        val section = state.sections.first()
        val header = section.header

        if (header != null) {
            OfferListSectionHeader(
                header = header,
                onAction = { onEvent(OfferListEvent.ActionPerformed(it)) },
            )
            // The header gap is added only when a header exists, so headerless sections start
            // directly with their offers.
            Spacer(modifier = Modifier.height(8.dp))
        }
        when (section.type) {
            OfferListSectionType.Vertical -> {
                Column(
                    modifier = Modifier.padding(values),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Section items may hold other item models; only offer items are rendered, and
                    // anything else is silently dropped.
                    val items = section.items.filterIsInstance<OfferListItemUiModel.OfferItem>()
                    items.forEach { offer ->
                        OfferListItemsOfferItem(
                            item = offer,
                            modifier = Modifier.background(ZaltafenTheme.colors.surface),
                            onItemClicked = { onEvent(OfferListEvent.OfferClicked(offer)) },
                            onFavClicked = { modelCode, favorite ->
                                onEvent(OfferListEvent.OfferFavoriteStateChanged(modelCode, favorite))
                            },
                        )
                    }
                }
                // The trailing gap exists only in vertical mode; the carousel adds none after
                // itself.
                Spacer(modifier = Modifier.height(8.dp))
            }
            OfferListSectionType.Carrousel -> {
                // Padding goes to contentPadding rather than a modifier so cards can scroll into
                // the padded area. With two or more offers each card takes CarrouselSectionSize of
                // the row width (a 400dp row gives 340dp cards), letting the next card peek in. A
                // single offer fills the full width.
                LazyRow(
                    contentPadding = values,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    val items = section.items.filterIsInstance<OfferListItemUiModel.OfferItem>()
                    // contentType by class lets the row reuse compositions between items of the
                    // same class.
                    items(
                        items = items,
                        contentType = { it::class },
                    ) { offer ->
                        OfferListItemsOfferItem(
                            item = offer,
                            modifier = Modifier
                                .fillParentMaxWidth(if (items.size > 1) CarrouselSectionSize else 1f)
                                .background(ZaltafenTheme.colors.surface),
                            onItemClicked = { onEvent(OfferListEvent.OfferClicked(offer)) },
                            onFavClicked = { modelCode, favorite ->
                                onEvent(OfferListEvent.OfferFavoriteStateChanged(modelCode, favorite))
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Positions are indices in the flattened offer list across all sections, not per section, and
 * transformedPosition always equals position. Sections with 2 and 3 offers yield positions 0 to 4.
 */
internal fun mapImpressions(state: OfferListState): List<ItemImpression<OfferListItemUiModel.OfferItem>> {
    return state.sections.flatMap {
        it.items
    }.filterIsInstance<OfferListItemUiModel.OfferItem>().mapIndexed { index, it ->
        ItemImpression(position = index, transformedPosition = index, item = it)
    }
}

/**
 * Fraction of the parent row width given to each carousel card when there is more than one offer.
 */
private const val CarrouselSectionSize = 0.85f
