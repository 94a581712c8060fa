/*
 * Passes the page's positions and row count straight into a ListedPositionsAdapter, with no key
 * shifts or added entries, for when preloading is off.
 */
package com.fenlelia.android.saitama.ui.listadapter.strategy

import com.fenlelia.android.saitama.ui.listadapter.AdapterPosition
import com.fenlelia.android.saitama.ui.listadapter.ListedPositionsAdapter

class NoPreLoadStrategy : PreLoadStrategy {

    override fun createPositionWithPreLoad(
        positionForProductsInPage: Map<Int, AdapterPosition>,
        rowsPerPage: Int
    ): ListedPositionsAdapter {
        return ListedPositionsAdapter(
            positionForProductsInPage,
            rowsPerPage
        )
    }
}
