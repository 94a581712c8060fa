/*
 * Adds two list helpers that derive booleans from the visible layout info. One calls a loader at
 * the list's end. The other reports whether a given key's sticky header is pinned at the top.
 */
package com.zaltafen.base.compose.extensions

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

@Composable
fun LazyListState.OnBottomReached(
    enabled: Boolean = true,
    loadMore: () -> Unit
) {

    val buffer = 1
    val reachBottom: Boolean by remember {
        derivedStateOf {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()

            // True only when the last visible item is the final item and not index 0, so a
            // one-item list never loads; with nothing visible it is false.
            lastVisibleItem?.index != 0 &&
                    lastVisibleItem?.index == layoutInfo.totalItemsCount - buffer
        }
    }

    // Load more when enabled and the bottom of the list has been reached.
    LaunchedEffect(enabled, reachBottom) {
        if (enabled && reachBottom) loadMore()
    }
}
@Composable
fun LazyListState.rememberStickyHeaderActive(key: Any?): State<Boolean> = remember(this, key) {
    derivedStateOf {
        val visibleItems = layoutInfo.visibleItemsInfo
        val headerItem = visibleItems.getOrNull(0)?: return@derivedStateOf false
        val nextItem = visibleItems.getOrNull(1)?: return@derivedStateOf false
        // Pinned when the first visible item is the header, scrolled to or past the top, and
        // taller than the next item's offset (e.g. size 40, next at 30).
        headerItem.key == key && headerItem.offset <= 0 && headerItem.size > nextItem.offset
    }
}
