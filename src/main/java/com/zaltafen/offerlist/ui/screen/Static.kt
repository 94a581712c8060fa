/*
 * Renders the offer list as a plain, non-lazy column in which every section and item is composed
 * at once, and reports offer impressions to the delegate whenever a new state arrives. Section
 * header actions go straight to onOfferListEvent wrapped in ActionPerformed. Item events instead
 * pass through this class's onEvent, which hands them to the OfferListScrollState default together
 * with both delegates.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.zaltafen.base.compose.components.section.IJSection
import com.zaltafen.offerlist.ui.model.OfferListItemUiModel
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionAction
import com.zaltafen.offerlist.ui.navigation.OfferListNavigationDelegate
import com.zaltafen.offerlist.ui.screen.composable.OfferListItems
import com.zaltafen.offerlist.ui.screen.composable.OfferListSectionHeader

class Static : OfferListScrollState {
    override fun onEvent(
        event: OfferListEvent,
        delegate: OfferListDelegate,
        navigationDelegate: OfferListNavigationDelegate,
        onActionPerformed: (OfferListSectionAction) -> Unit,
        onOfferListEvent: (OfferListEvent) -> Unit
    ) {
        // Forwards every argument unchanged to the interface's default implementation, so this
        // override adds no behaviour of its own.
        super.onEvent(event, delegate, navigationDelegate, onActionPerformed, onOfferListEvent)
    }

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
        modifier: Modifier
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding)
                .then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Keyed on state, so the impression report runs once per new, unequal state rather
            // than on every recomposition. An equal state that arrives again does not report
            // again.
            LaunchedEffect(state) {
                delegate.onImpressionsCollected(state.mapImpressions())
            }
            // Each section gets an IJSection. When a section has no header, the header slot stays
            // empty.
            state.sections.forEach { section ->
                IJSection(
                    header = {
                        section.header?.let { header ->
                            OfferListSectionHeader(
                                header = header,
                                onAction = { action ->
                                    onOfferListEvent(OfferListEvent.ActionPerformed(action))
                                }
                            )
                        }
                    },
                    content = {
                        Column(
                            verticalArrangement = Arrangement.spacedBy(16.dp),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            section.items.forEach {
                                // Item events are routed through onEvent with the same delegates
                                // and callbacks that Build received.
                                OfferListItems(
                                    item = it,
                                    onOfferListEvent = { event ->
                                        onEvent(
                                            event,
                                            delegate,
                                            navigationDelegate,
                                            onActionPerformed,
                                            onOfferListEvent
                                        )
                                    }
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Flattens the items of all sections in their order, keeps only OfferItem entries, and numbers
     * them by position in that filtered list. For example, sections [[offerA, bannerB], [offerC]]
     * give (0, 0, offerA) and (1, 1, offerC). The index runs across sections and skips items that
     * are not offers.
     */
    private fun OfferListState.mapImpressions(): List<ItemImpression<OfferListItemUiModel.OfferItem>> {
        val items = mutableListOf<OfferListItemUiModel>()
        sections.forEach { section ->
            items.addAll(section.items)
        }
        // Filtering happens after flattening, so each index counts offers across the whole list,
        // and both index arguments get the same value.
        return items.filterIsInstance<OfferListItemUiModel.OfferItem>()
            .mapIndexed { index, item -> ItemImpression(index, index, item) }
    }


}
