/*
 * Shows an offer list whose content comes from the caller but is rendered from a Koin-provided
 * view model's state. The caller's sections and paging flags are pushed into that view model by
 * launched effects. IJComponent returns the state, which is drawn as a LazyColumn of sections with
 * an optional loading row. Row events return through one onEvent lambda that calls either caller
 * callbacks or view model methods, and view model side effects go to a handler that calls caller
 * callbacks or shows a snackbar. An activity-scoped impression tracker uses the same LazyListState
 * and gets the flattened items and visible indices; the preview data at the end builds sample
 * sections.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import com.fenlelia.android.extensions.koin.getActivityScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.zaltafen.base.compose.components.section.IJSectionHeaderDefaults
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.base.compose.extensions.OnBottomReached
import com.zaltafen.base.compose.icons.IjIcons
import com.zaltafen.base.compose.icons.ijicons.Outlined
import com.zaltafen.base.compose.icons.ijicons.outlined.Info
import com.zaltafen.base.compose.theme.IjTheme
import com.zaltafen.base.compose.viewmodel.IJComponent
import com.zaltafen.base.sdrn.CompanySDRN
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.model.OfferListSectionType
import com.zaltafen.offerlist.ui.screen.composable.OfferListSection
import com.zaltafen.offerlist.ui.screen.composable.getOfferItemPreview
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Owns the view model and impression tracking, and converts list scroll into an elevation flag for
 * the caller; hasMoreItems and isLoadingMore reach the screen only through the view model, not
 * directly.
 */
@Composable
fun OfferListComponent(
    sections: List<OfferListSection>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(bottom = 200.dp),
    hasMoreItems: Boolean = true,
    isLoadingMore: Boolean = false,
    lazyListState: LazyListState = rememberLazyListState(),
    onLoadMoreItems: () -> Unit,
    loginRequested: () -> Unit,
    onOfferClick: (OfferListItemUiModel.OfferItem) -> Unit,
    onCompanyClick: (CompanySDRN) -> Unit,
    onCampaignRequested: (CampaignLogoUiModel) -> Unit,
    onActionClick: (OfferListSectionAction) -> Unit,
    onElevate: (Boolean) -> Unit,
) {
    // Rendering reads the view model's state, not the sections parameter, so caller changes appear
    // only after the launched effects at the bottom have run.
    val viewModel: OfferListViewModel = koinViewModel()
    val snackbarHostState = LocalIjSnackbarHostState.current
    // Keyed on the callbacks and snackbar host, so the handler lambda is rebuilt only when one of
    // them changes; IJComponent supplies the coroutine scope used to launch the suspending
    // snackbar call.
    val sideEffectHandler: (CoroutineScope, OfferListEffect) -> Unit =
        remember(onCampaignRequested, loginRequested, snackbarHostState) {
            { coroutineScope: CoroutineScope, sideEffect: OfferListEffect ->
                when (sideEffect) {
                    is OfferListEffect.RequestLogin -> loginRequested()
                    is OfferListEffect.OpenCampaign -> onCampaignRequested(sideEffect.campaign)
                    // Offer updates are applied to the sections by OfferList.
                    is OfferListEffect.OfferUpdated -> Unit
                    is OfferListEffect.ChangeFavoriteStateError -> coroutineScope.launch {
                        // A failed favorite toggle shows only a generic error message; nothing is
                        // reverted in this handler.
                        snackbarHostState.showSnackbar(
                            messageRes = R.string.error_generic_message,
                            type = IJSnackbarType.Error
                        )
                    }
                }
            }
        }

    IJComponent(
        viewModel = viewModel,
        onSideEffect = sideEffectHandler,
    ) { state ->
        val items = state.sections.flatMapTo(mutableListOf()) { it.items }
        // Remembering the method reference keeps the callback passed to the tracker the same
        // object across recompositions.
        val onImpressionsCollected = remember(viewModel) {
            viewModel::onImpressionsCollected
        }

        val onImpressionDetected:
                (ItemImpression<OfferListItemUiModel.OfferItem>) -> Unit = {
            // No-op
        }

        // Create the impression tracker with the list state and callbacks
        val activity = LocalContext.current as ComponentActivity
        val lifecycleOwner = LocalLifecycleOwner.current
        // The lazy delegate is a local inside the content lambda, so it is created again on every
        // recomposition, and Koin's get runs at the first access just below with the current
        // owner, list state and callbacks.
        val impressionTracker: LazyListItemImpressionTracker<OfferListItemUiModel.OfferItem> by lazy {
            activity.getActivityScope().get {
                parametersOf(
                    lifecycleOwner,
                    lazyListState,
                    onImpressionsCollected,
                    onImpressionDetected
                )
            }
        }

        // Items from all sections are flattened in order, so indices run across sections: sections
        // of 2 and 5 items give indices 0 to 6.
        impressionTracker.items = items

        // Observe visible items changes and trigger the tracker update
        val visibleItems by remember(impressionTracker.lazyListState) {
            // Reading visibleItemsIndex inside derivedStateOf makes this value change only when
            // that index list changes, which restarts the effect below.
            derivedStateOf { impressionTracker.visibleItemsIndex }
        }
        LaunchedEffect(visibleItems) {
            // The first filter drops indices at or past the item count, such as the loading
            // placeholder at index 7 when there are 7 items, so the lookup in the second filter
            // cannot go out of bounds; only OfferItem positions are reported.
            impressionTracker.requestUpdate(
                visibleItems
                    .filter { itemIndex -> itemIndex < impressionTracker.items.size }
                    .toMutableList()
                    .filter { visibleItemIndex ->
                        impressionTracker.items[visibleItemIndex] is OfferListItemUiModel.OfferItem
                    }
                    .toMutableList()
            )
        }

        // The offset is measured within the first visible item, so it returns to 0 whenever a new
        // item reaches the top exactly aligned.
        val lazyListScrollOffset by remember {
            derivedStateOf { lazyListState.firstVisibleItemScrollOffset }
        }
        // Called on each pass of this content; it is true only while the first visible item is
        // scrolled by at least one pixel.
        onElevate(lazyListScrollOffset > 0)

        // Navigation events go to the caller's callbacks, while campaign clicks, favorite changes
        // and logo tracking go to the view model.
        val onEvent: (OfferListEvent) -> Unit = remember(
            onLoadMoreItems,
            onOfferClick,
            onCompanyClick,
            viewModel,
            onActionClick,
        ) {
            { event: OfferListEvent ->
                when (event) {
                    is OfferListEvent.LoadMoreItems -> onLoadMoreItems()
                    is OfferListEvent.OfferClicked -> onOfferClick(event.offerItem)
                    is OfferListEvent.CompanyClicked -> onCompanyClick(event.companySDRN)
                    is OfferListEvent.CampaignClicked -> {
                        viewModel.onCampaignClick(event.campaign, event.clickType)
                    }

                    is OfferListEvent.ActionPerformed -> onActionClick(event.action)
                    is OfferListEvent.OfferFavoriteStateChanged -> {
                        viewModel.changeFavoriteState(
                            offerId = event.offerId,
                            isFavorite = event.isFavorite
                        )
                    }

                    is OfferListEvent.FourLogosShown -> viewModel.trackFourLogosShown(event.campaigns)
                    is OfferListEvent.LogoShown -> viewModel.trackLogoShown(event.campaign)
                }
            }
        }

        // Content depends only on the state and the event lambda, so it can be shown without a
        // view model.
        OfferListComponentContent(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding,
            lazyListState = lazyListState,
            onEvent = onEvent,
        )
    }

    // Each effect restarts only when its key changes, sections by equality, so passing an equal
    // list again does not call updateSections.
    LaunchedEffect(sections) {
        viewModel.updateSections(sections)
    }
    // Applied after composition, so the view model's load-more flags trail the caller's values by
    // one frame.
    LaunchedEffect(hasMoreItems) {
        viewModel.setHasMoreItems(hasMoreItems)
    }

    LaunchedEffect(isLoadingMore) {
        viewModel.setLoadingMore(isLoadingMore)
    }
}

@Composable
private fun OfferListComponentContent(
    state: OfferListState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    lazyListState: LazyListState = rememberLazyListState(),
    onEvent: (OfferListEvent) -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = lazyListState,
        contentPadding = contentPadding,
    ) {
        // Each section adds its own rows to this lazy list scope, in the order the sections appear
        // in the state.
        state.sections.forEach { section ->
            OfferListSection(
                lazyListState = lazyListState,
                section = section,
                onOfferListEvent = onEvent,
            )
        }
        // The placeholder comes after all section rows, so its index is one past the last
        // flattened item.
        if (state.isLoadingMore) {
            item {
                OfferListItemPlaceholder(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(IjTheme.dimensions.low),
                )
            }
        }
    }

    // Bottom detection is driven by the state's loadMoreEnabled flag rather than by the caller's
    // hasMoreItems parameter directly.
    val loadMoreButtonEnabled = state.loadMoreEnabled
    // Remembered on onEvent so OnBottomReached receives the same lambda until the event router
    // changes.
    val onLoadMoreItems: () -> Unit = remember(onEvent) {
        { onEvent(OfferListEvent.LoadMoreItems) }
    }
    lazyListState.OnBottomReached(
        loadMoreButtonEnabled,
        onLoadMoreItems,
    )
}

/**
 * Base logo reused by all the preview items below, with some fields changed through copy.
 */
private val campaignLogoPreview = CampaignLogoUiModel(
    companyId = null,
    logoUrl = null,
    companyUrl = "https://search.yahoo.com/search?p=doctus",
    locationName = "Jane Roe",
    keywords = setOf(),
    name = "John Doe",
    title = "Yahoo Search",
    description = "Yahoo",
    contentDescription = null
)
private val singleLogoPreview = OfferListItemUiModel.SingleLogoItem(
   campaignLogoPreview
)
private val sponsoredNativeItemPreview = OfferListItemUiModel.SponsoredNativeItem(
    campaignLogoPreview.copy(
        title = "Enderezador de bananas",
        description = "Bananera S.L"
    )
)
/**
 * Four identical logos fill the four-logo item.
 */
private val CampaignLogosItemPreview = OfferListItemUiModel.CampaignLogosItem(List(4) {
    campaignLogoPreview
})

/**
 * Combines two offers with different ids and one item of each logo-based type in a single section.
 */
private val offerListItemsPreview = listOf(
    getOfferItemPreview(),
    getOfferItemPreview().copy(id = "1"),
    singleLogoPreview,
    sponsoredNativeItemPreview,
    CampaignLogosItemPreview
)
/**
 * Two identical company entries for the carousel section.
 */
private val offerListCompaniesPreview = listOf(
    companyItemPreview,
    companyItemPreview,
)

/**
 * One carousel section without a header and one headed section with an info icon action and no
 * main action.
 */
private val offerListSectionsPreview = listOf(
    OfferListSection(
        header = null,
        type = OfferListSectionType.Carrousel,
        items = offerListCompaniesPreview
    ),
    OfferListSection(
        header = OfferListSectionHeader(
            title = "Offers",
            subtitle = "Peanuts collector in Beijing",
            infoAction = OfferListSectionAction.IconAction(
                icon = IjIcons.Outlined.Info,
                alias = "test_info_action"
            ),
            action = null,
            size = IJSectionHeaderDefaults.Size.Small
        ),
        items = offerListItemsPreview,
    )
)
