/*
 * Renders the offer list screen as one lazy column: each section in the state adds its entries in
 * order, and a centered loading indicator is appended at the end while more offers are loading.
 * Events raised inside the sections go up through onOfferListEvent.
 */
package com.zaltafen.offerlist.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zaltafen.base.compose.components.loading.CircularLoadingIndicator
import com.zaltafen.offerlist.ui.screen.composable.OfferListSection

/**
 * Item body for the pagination loader; fillParentMaxWidth stretches the box to the list's width so
 * the indicator is centered horizontally.
 */
private val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillParentMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularLoadingIndicator()
    }
}

/**
 * The same listState is handed to the column and to every section, so a caller that hoists it
 * shares one scroll state with both.
 */
@Composable
fun OfferListContent(
    state: OfferListState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    listState: LazyListState = rememberLazyListState(),
    onOfferListEvent: (OfferListEvent) -> Unit,
) {
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
    ) {
        // Runs inside the column's item-building scope, so sections appear in the order of
        // state.sections; with no sections, only the optional loader is shown.
        state.sections.forEach { section ->
            OfferListSection(
                listState,
                section,
                onOfferListEvent,
            )
        }
        if (state.isLoadingMore) {
            // The fixed key keeps this item's identity across recompositions, and because it is
            // added after every section it is always the last item.
            item(key = "loadingMore") { loadingItem() }
        }
    }
}
