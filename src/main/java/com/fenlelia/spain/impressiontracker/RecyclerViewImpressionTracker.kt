package com.fenlelia.spain.impressiontracker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the [Impressionable] items that become at least half visible while [lifecycleOwner] is
 * resumed, each distinct key once, after every scroll or layout of the list.
 */
fun <T> RecyclerView.trackImpressions(
    lifecycleOwner: LifecycleOwner,
    adjustPosition: (Int) -> Int = { it },
    onImpressionsCollected: (List<ItemImpression<T>>) -> Unit,
) {
    // Shared by every collect call, so a key is reported once for as long as this list is tracked,
    // across pauses and resumes.
    val reportedKeys = mutableSetOf<Any>()
    fun collect() {
        if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val impressions = (0 until childCount).mapNotNull { index ->
            val child = getChildAt(index)
            @Suppress("UNCHECKED_CAST")
            val holder = getChildViewHolder(child) as? Impressionable<T> ?: return@mapNotNull null
            val position = getChildAdapterPosition(child)
            // The part of the child inside the list, e.g. a 200px child with top at -80 shows
            // 120px.
            val visibleHeight = minOf(child.bottom, height) - maxOf(child.top, 0)
            // At least half must show: 120 * 2 = 240 is not below 200, so that child counts.
            if (position == RecyclerView.NO_POSITION || visibleHeight * 2 < child.height) return@mapNotNull null
            // The key is recorded only once the item qualifies, so an item seen only partly can
            // still be reported later.
            if (!reportedKeys.add(holder.distinctImpressionKey())) return@mapNotNull null
            ItemImpression(position, adjustPosition(position), holder.impressionItem())
        }
        if (impressions.isNotEmpty()) onImpressionsCollected(impressions)
    }
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = collect()
    })
    lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            // Runs on resume, since returning to the screen causes no scroll. Posting defers the
            // check to the view's message queue.
            post { collect() }
        }
    })
}
