/*
 * Wraps the offer list that scrollState.Build renders and handles the side effects around it.
 * Results returned from navigation and effects emitted by the delegate become snackbars,
 * navigation calls, login requests, or rebuilt section lists. Those lists are produced by
 * updateOffer, which copies the sections instead of mutating them, and are handed to
 * onSectionsUpdated. The collectors that read offerListState.sections are keyed on sections, so
 * they restart with each new list.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zaltafen.base.compose.components.snackbar.IJSnackbarType
import com.zaltafen.base.compose.components.snackbar.LocalIjSnackbarHostState
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun OfferList(
    modifier: Modifier = Modifier,
    offerListState: OfferListState,
    onSectionsUpdated: (List<OfferListSection>) -> Unit,
    onActionPerformed: (OfferListSectionAction) -> Unit,
    onLoginRequested: () -> Unit,
    delegate: OfferListDelegate,
    navigationDelegate: OfferListNavigationDelegate,
    contentPadding: PaddingValues = PaddingValues(bottom = 200.dp),
    scrollState: OfferListScrollState = rememberOfferListLazyScrollState(),
    onEvent: (OfferListEvent) -> Unit = {},
) {
    // Snackbars, navigation results and side effects are handled here;
    // the offer-list rendering is done by scrollState.Build.
    val snackbarHostState = LocalIjSnackbarHostState.current
    val sections = offerListState.sections

    // Keying on sections cancels and relaunches this collector whenever the list changes, so
    // updateOffer starts from the latest sections rather than the ones seen at launch.
    LaunchedEffect(navigationDelegate, sections) {
        navigationDelegate.offerListSuccessResult
            .onEach {
                // A result with a null offerId is skipped and onSectionsUpdated is not called. A
                // returned offer is always marked read. For example, offerId "7" with isFavorite
                // true and hasApplied null sets favorite and isRead to true and keeps the existing
                // hasApplied.
                onSectionsUpdated(
                    offerListState.sections.updateOffer(
                        offerId = it.offerId ?: return@onEach,
                        isFavorite = it.isFavorite,
                        hasApplied = it.hasApplied,
                        isRead = true,
                    )
                )
            }.launchIn(this)
    }

    // This collector is keyed only on navigationDelegate, so a change of sections does not cancel
    // and restart the feedback snackbar.
    LaunchedEffect(navigationDelegate) {
        navigationDelegate.offerListSuccessResult
            .onEach {
                // hasApplied is nullable, and only an explicit true shows the feedback; null and
                // false show nothing.
                if (it.hasApplied == true) {
                    snackbarHostState.showSnackbar(
                        textRes = R.string.offer_applied_feedback,
                        type = IJSnackbarType.Success,
                    )
                }
            }.launchIn(this)
    }

    // sections is a key here too, so OfferUpdated is applied to the current list. It also makes
    // this collector restart whenever the sections change.
    LaunchedEffect(delegate, navigationDelegate, snackbarHostState, sections) {
        delegate.offerListSideEffect
            .onEach { effect ->
                when (effect) {
                    is OfferListEffect.ChangeFavoriteStateError -> {
                        snackbarHostState.showSnackbar(
                            textRes = R.string.error_generic_message,
                            type = IJSnackbarType.Error,
                        )
                    }

                    is OfferListEffect.OpenCampaign -> {
                        navigationDelegate.navigateToCampaign(effect.campaign)
                    }

                    is OfferListEffect.RequestLogin -> {
                        onLoginRequested()
                    }

                    is OfferListEffect.OfferUpdated -> {
                        // Only the favorite flag changes here. hasApplied and isRead are left
                        // null, so the offer's metadata keeps its current values.
                        onSectionsUpdated(
                            offerListState.sections.updateOffer(
                                offerId = effect.offerId,
                                isFavorite = effect.isFavorite,
                            )
                        )
                    }
                }
            }.launchIn(this)
    }

    // Rendering is delegated with the same callbacks, so changes made inside the list and changes
    // from the effects above reach the caller through the same onSectionsUpdated and
    // onLoginRequested.
    scrollState.Build(
        state = offerListState,
        onSectionsUpdated = onSectionsUpdated,
        onActionPerformed = onActionPerformed,
        onOfferListEvent = onEvent,
        contentPadding = contentPadding,
        modifier = modifier,
        delegate = delegate,
        navigationDelegate = navigationDelegate,
        onLoginRequested = onLoginRequested,
    )
}

/**
 * Returns a copy of the sections with the offer matching [offerId] updated.
 * Null [hasApplied] or [isRead] keep the offer's current metadata values.
 */
private fun List<OfferListSection>.updateOffer(
    offerId: String,
    isFavorite: Boolean,
    hasApplied: Boolean? = null,
    isRead: Boolean? = null,
): List<OfferListSection> =
    map { section ->
        section.copy(
            items =
                section.items.map { item ->
                    if (item is OfferListItemUiModel.OfferItem && item.id == offerId) {
                        // Every item with a matching id is updated, in every section.
                        item.copy(
                            isFavorite = isFavorite,
                            metadata =
                                item.metadata.copy(
                                    hasApplied = hasApplied ?: item.metadata.hasApplied,
                                    isRead = isRead ?: item.metadata.isRead,
                                )
                        )
                    } else {
                        // Non-offer items and offers with another id pass through unchanged. Every
                        // section is still copied, so the result is a new list even when no item
                        // matches offerId.
                        item
                    }
                }
        )
    }
