package com.fenlelia.spain.impressiontracker

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Impression tracking for a lazy list: [requestUpdate] reports the given visible indexes of
 * [items], each item once, while [lifecycleOwner] is resumed.
 */
class LazyListItemImpressionTracker<T>(
    private val lifecycleOwner: LifecycleOwner,
    val lazyListState: LazyListState,
    private val onImpressionsCollected: (List<ItemImpression<T>>) -> Unit,
    private val onImpressionDetected: (ItemImpression<T>) -> Unit,
) {
    /** Every item of the list, by lazy list index. */
    var items: List<Any?> = emptyList()

    /**
     * Holds the items themselves, so equal items at different indexes count once. The set is never
     * cleared.
     */
    private val reportedItems = mutableSetOf<Any?>()

    val visibleItemsIndex: List<Int>
        get() = lazyListState.layoutInfo.visibleItemsInfo.map { it.index }

    fun requestUpdate(visibleIndexes: MutableList<Int>) {
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        // Indexes past the end of items are skipped. add returns false for an item already
        // reported, which filters it out. Both positions are the raw index.
        val impressions = visibleIndexes.filter { it < items.size && reportedItems.add(items[it]) }.map { index ->
            @Suppress("UNCHECKED_CAST")
            ItemImpression(index, index, items[index] as T).also(onImpressionDetected)
        }
        if (impressions.isNotEmpty()) onImpressionsCollected(impressions)
    }
}
