/*
 * Builds the adapter position map for a page by shifting every real entry down and inserting one
 * preload entry for each real one. Real keys are first spread out so a free slot exists before
 * each, then each preload goes into the slot just after the previous shifted real key, or at 0 for
 * the first. The row count grows by the number of preloads.
 */
package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

/**
 * This preload strategy adds one preload ad for every real ad: the first one at position 0
 * and each following one right after the previous real ad.
 */
class DefaultPreLoadStrategy : PreLoadStrategy {

    override fun createPositionWithPreLoad(
        positionForProductsInPage: Map<Int, AdapterPosition>,
        rowsPerPage: Int
    ): ListedPositionsAdapter {
        val preloadAds = mutableMapOf<Int, AdapterPosition>()
        // Example: {3: A, 7: B} becomes {4: A, 9: B}, and the loop then adds 0 and 5, both holding
        // the positionId of the real entry they precede.
        val adapterPositionsWithOffsets = mapAdapterPositionsWithOffsets(positionForProductsInPage)
        var previousItem: Map.Entry<Int, AdapterPosition>? = null

        adapterPositionsWithOffsets.forEach { entry ->
            val isFirstElement = previousItem == null
            if (isFirstElement) {
                preloadAds[0] =
                    AdapterPosition(entry.value.positionId, -100001)
            } else {
                val previousId = previousItem!!.key + 1
                preloadAds[previousId] =
                    AdapterPosition(entry.value.positionId, -100001)
            }
            previousItem = entry
        }

        // On a shared key, the preload entry from the right-hand map replaces the shifted real
        // entry.
        val adapterPosition = adapterPositionsWithOffsets + preloadAds
        return ListedPositionsAdapter(adapterPosition, rowsPerPage + preloadAds.size)
    }

    private fun mapAdapterPositionsWithOffsets(realAds: Map<Int, AdapterPosition>) =
        realAds.toList().mapIndexed { listIndex, entry ->
            entry.first + calculateOffset(listIndex) to entry.second
        }.toMap()

    /**
     * The nth entry in iteration order moves down n + 1 places, so spacing depends on the map's
     * iteration order.
     */
    private fun calculateOffset(listIndex: Int) = listIndex + 1
}
