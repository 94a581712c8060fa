/*
 * Adds one offer-list section to an enclosing lazy list. The section has an optional header, which
 * is either sticky or plain, followed by its items, which are laid out either vertically or as a
 * horizontal carousel. Header actions are wrapped in OfferListEvent.ActionPerformed, and item
 * events go to the same onOfferListEvent callback. Keys come from header.key and each item's key,
 * so these must be unique across the whole lazy list.
 */
package com.zaltafen.offerlist.ui.screen.composable

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zaltafen.base.compose.extensions.rememberStickyHeaderActive
import com.zaltafen.base.compose.theme.ZaltafenTheme
import com.zaltafen.base.compose.theme.getDim4
import com.zaltafen.offerlist.ui.model.OfferListSection
import com.zaltafen.offerlist.ui.model.OfferListSectionHeader
import com.zaltafen.offerlist.ui.model.OfferListSectionType
import com.zaltafen.offerlist.ui.screen.OfferListEvent

/**
 * As a LazyListScope extension, this is called from a lazy list's content lambda and registers
 * items rather than composing UI directly.
 */
fun LazyListScope.OfferListSection(
    lazyListState: LazyListState,
    section: OfferListSection,
    onOfferListEvent: (OfferListEvent) -> Unit,
) {
    section.header?.also { header ->
        if(header.isSticky) stickyHeader(
            key = header.key,
            contentType = OfferListSectionHeader::class
        ) {
            // This state is keyed by header.key, and it is what drives the divider thickness
            // below.
            val stickyHeaderActive by lazyListState.rememberStickyHeaderActive(header.key)
            // The bottom divider is only visible while the header is stuck to the top
            val dividerThickness by animateDpAsState (
                targetValue = if(stickyHeaderActive) 1.dp else 0.dp,
                label = "dividerThickness"
            )
            // The opaque surface background keeps rows that scroll under the pinned header from
            // showing through it.
            Box (
                modifier = Modifier
                    .background(ZaltafenTheme.colors.surface)
                    .animateItem(),
                contentAlignment = Alignment.TopStart
            ) {
                OfferListSectionHeader(header = header) { onOfferListEvent(OfferListEvent.ActionPerformed(it)) }
                // The divider is drawn over the header's bottom edge, and its animated height runs
                // from 0dp to 1dp, so when hidden it takes no space.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .height(dividerThickness)
                        .background((ZaltafenTheme.colors.primary).getDim4())
                )
            }
        } else item(
            key = header.key,
            contentType = OfferListSectionHeader::class
        ) {
            OfferListSectionHeader(Modifier.animateItem(), header) { onOfferListEvent(OfferListEvent.ActionPerformed(it)) }
        }
        // Both header variants get this 4dp gap, and its key is derived from header.key so that
        // each section's spacer key differs.
        item(key = "section-header-spacer-${header.key}") { Spacer(modifier = Modifier.height(4.dp)) }
    }
    when(section.type){
        OfferListSectionType.Vertical -> {
            // The key and contentType lambdas read section.items by index, so the list must not
            // change size between these calls. Each item gets 16dp start, end and bottom padding.
            items(
                count = section.items.size,
                key = { section.items[it].key },
                contentType = { section.items[it]::class }
            ) {
                Box (
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .animateItem(),
                    contentAlignment = Alignment.TopStart
                ) {
                    OfferListItems(section.items[it], onOfferListEvent)
                }
            }
            // This trailing spacer has no explicit key, so the lazy list assigns it a positional
            // one.
            item { Spacer(modifier = Modifier.height(16.dp)) }
        }
        OfferListSectionType.Carrousel -> {
            // The whole carousel is a single outer item, and the LazyRow keeps its own item keys.
            item {
                LazyRow (
                    modifier = Modifier.animateItem(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ){
                    items(
                        count = section.items.size,
                        key = { section.items[it].key },
                        contentType = { section.items[it]::class }
                    ) {
                        // A lone item fills the row width. With two or more items, each card takes
                        // 85% of it, so on a 360dp-wide row a card is 306dp and the next one
                        // starts 16dp later.
                        OfferListItems(
                            item = section.items[it],
                            onOfferListEvent = onOfferListEvent,
                            modifier = Modifier
                                .fillParentMaxWidth(
                                    if(section.items.size <= 1) 1f else 0.85f
                                )
                                .animateItem()
                        )
                    }
                }
            }
            // The carousel is followed by a 12dp gap, while the vertical layout gets 16dp.
            item { Spacer(modifier = Modifier.height(12.dp)) }
        }
    }
}
