/*
 * Chooses a preload strategy from one boolean and returns its ListedPositionsAdapter unchanged.
 * When the flag is false, NoPreLoadStrategy keeps the map as given; when it is true,
 * DefaultPreLoadStrategy shifts the entries and inserts preloads.
 */
package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

internal class PreLoadStrategyProvider(
    private val noPreLoadStrategy: NoPreLoadStrategy,
    private val defaultPreLoadStrategy: DefaultPreLoadStrategy,
    private val sameViewportDistancePreLoadStrategy: SameViewportDistancePreLoadStrategy
) {

    /**
     * Both branches receive the same map and row count.
     */
    fun createPositionWithPreLoad(
        preLoadAds: Boolean,
        positionForProductsInPage: Map<Int, AdapterPosition>,
        rowsPerPage: Int
    ): ListedPositionsAdapter =
        if (!preLoadAds) {
            noPreLoadStrategy.createPositionWithPreLoad(
                positionForProductsInPage,
                rowsPerPage
            )
        } else {
            defaultPreLoadStrategy.createPositionWithPreLoad(
                positionForProductsInPage,
                rowsPerPage
            )
        }
}
