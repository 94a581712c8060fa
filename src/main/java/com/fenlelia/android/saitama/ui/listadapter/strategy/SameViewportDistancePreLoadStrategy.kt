/*
 * Builds the page's adapter map by shifting real entries down, as the default strategy does, then
 * placing each preload a fixed distance before its shifted real entry. The row count grows by the
 * number of preloads created, not by the final map size.
 */
package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

/**
 * This preload strategy adds a preload ad [VIEWPORT_DISTANCE] positions before every real ad,
 * skipping those that would fall before the start of the list.
 */
class SameViewportDistancePreLoadStrategy : PreLoadStrategy {

    override fun createPositionWithPreLoad(
        positionForProductsInPage: Map<Int, AdapterPosition>,
        rowsPerPage: Int
    ): ListedPositionsAdapter {
        // Example: {3: A, 7: B} becomes {4: A, 9: B}, and preloads go to 2 and 7; input {0: A}
        // becomes {1: A}, which gets no preload, so the row count stays unchanged.
        val adapterPositionsWithOffsets =
            mapAdapterPositionsWithOffsets(positionForProductsInPage)
        val preloadAds: Map<Int, AdapterPosition> =
            createPreloadAdsDependingOnViewportDistance(adapterPositionsWithOffsets)

        // Where a preload key equals a shifted real key, the preload replaces it: {3: A, 4: B}
        // shifts to {4: A, 6: B}, and B's preload takes key 4.
        val adapterPosition = adapterPositionsWithOffsets + preloadAds
        return ListedPositionsAdapter(adapterPosition, rowsPerPage + preloadAds.size)
    }

    private fun mapAdapterPositionsWithOffsets(positionForProductsInPage: Map<Int, AdapterPosition>) =
        positionForProductsInPage.toList().mapIndexed { listIndex, entry ->
            entry.first + calculateOffset(listIndex) to entry.second
        }.toMap()

    private fun calculateOffset(listIndex: Int) = listIndex + 1

    private fun createPreloadAdsDependingOnViewportDistance(adapterPosition: Map<Int, AdapterPosition>) =
        adapterPosition
            .filter { element -> (element.key - VIEWPORT_DISTANCE) >= 0 }
            .map { (key, item) ->
                val advertIdPreload = key - VIEWPORT_DISTANCE
                val adsPosition = AdapterPosition(item.positionId, -100001)
                advertIdPreload to adsPosition
            }.toMap()
}
