/*
 * Calls onLoadMore when scrolling moves the last fully visible row past itemCount minus five.
 * alreadyInRequestArea limits this to once per entry into that zone, and scrolling back out
 * re-arms it.
 */
package com.zaltafen.app.base.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollListener(private val layoutManager: LinearLayoutManager, private val onLoadMore: () -> Unit) : RecyclerView.OnScrollListener() {

    //region Constants
    companion object {
        private const val TRESHOLD_ITEMS_LEFT = 5
    }
    //endregion

    // region Variable
    private var alreadyInRequestArea = false
    // endregion

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Example: with 20 items, positions 16 to 19 are in the zone, so reaching 16 fires once
        // and returning to 15 resets.
        if (inRequestArea()) {
            if (!alreadyInRequestArea) {
                alreadyInRequestArea = true
                onLoadMore()
            }
        } else {
            alreadyInRequestArea = false
        }
    }

    // region PRIVATE
    private fun inRequestArea(): Boolean = getLastVisibleRow() > (layoutManager.itemCount - TRESHOLD_ITEMS_LEFT)

    private fun getLastVisibleRow(): Int {
        // Walks forward from the first visible position while the next view exists and is fully
        // visible, so partly shown rows don't count.
        var row = layoutManager.findFirstVisibleItemPosition()
        var finish = false

        while (!finish) {
            val view = layoutManager.findViewByPosition(row + 1)

            if (view != null && layoutManager.isViewPartiallyVisible(view, true, true)) {
                row++
            } else {
                finish = true
            }
        }
        return row
    }
    //endregion
}
