/*
 * Renders the offer list for a lazy list state and, outside inspection mode, feeds an impression
 * tracker with the current items and visible indexes. Items from all sections are flattened into
 * one list and given to the tracker. A derived state reads the tracker's visible indexes, and each
 * change relaunches an effect that keeps only in-range offer-item indexes before asking the
 * tracker to update. Collected impressions go to the delegate, and content events are routed
 * through onEvent with both delegates.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.fenlelia.android.extensions.koin.getActivityScope
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import org.koin.core.parameter.parametersOf

/**
 * Being a data class, equality and hashing compare the wrapped LazyListState.
 */
data class Lazy(private val lazyListState: LazyListState) : OfferListScrollState {

    @Composable
    override fun Build(
        state: OfferListState,
        onSectionsUpdated: (List<OfferListSection>) -> Unit,
        onActionPerformed: (OfferListSectionAction) -> Unit,
        onOfferListEvent: (OfferListEvent) -> Unit,
        onLoginRequested: () -> Unit,
        delegate: OfferListDelegate,
        navigationDelegate: OfferListNavigationDelegate,
        contentPadding: PaddingValues,
        modifier: Modifier,
    ) {
        // Tracking is skipped in inspection mode, so the activity cast and scope lookup below run
        // only on a real screen.
        if (!LocalInspectionMode.current) {
            // Sections are concatenated in order, so sections of 2 and 3 items give tracker
            // indexes 0 to 4.
            val items = mutableListOf<OfferListItemUiModel>().apply {
                state.sections.forEach { this.addAll(it.items) }
            }
            // Remembered per delegate, so the same function reference is passed to the tracker
            // until the delegate changes.
            val listener = remember(delegate) { delegate::onImpressionsCollected }
            val onImpressionDetected: (ItemImpression<OfferListItemUiModel.OfferItem>) -> Unit = {}
            val lifecycle = LocalLifecycleOwner.current
            val activity = LocalContext.current as ComponentActivity
            // The tracker is resolved from the activity's Koin scope with the list state and listeners
            val tracker: LazyListItemImpressionTracker<OfferListItemUiModel.OfferItem> by lazy {
                activity.getActivityScope().get {
                    parametersOf(
                        lifecycle,
                        lazyListState,
                        listener,
                        onImpressionDetected,
                    )
                }
            }
            // Replaced on every composition so the index filtering below checks the latest items.
            tracker.items = items
            // Recomputed only when state read by visibleItemsIndex changes.
            val visibleIndexesState = remember(tracker.lazyListState) {
                derivedStateOf { tracker.visibleItemsIndex }
            }
            // The copied list is the effect key, so the effect relaunches whenever the visible
            // indexes differ.
            val visibleIndexes = visibleIndexesState.value.toMutableList()
            LaunchedEffect(visibleIndexes) {
                // With visible indexes 3, 4 and 5 and five items, index 5 is dropped before its
                // type is checked.
                val indexes = visibleIndexes.filter { index -> index < tracker.items.size }
                    .filter { index -> tracker.items[index] is OfferListItemUiModel.OfferItem }
                tracker.requestUpdate(indexes.toMutableList())
            }
        }
        // Content is drawn in every mode, including inspection.
        OfferListContent(
            state = state,
            modifier = modifier,
            contentPadding = contentPadding,
            listState = lazyListState,
            onOfferListEvent = { event ->
                onEvent(
                    event = event,
                    delegate = delegate,
                    navigationDelegate = navigationDelegate,
                    onActionPerformed = onActionPerformed,
                    onOfferListEvent = onOfferListEvent,
                )
            },
        )
    }
}
