/*
 * Calls a load-more callback when a RecyclerView scrolls near the end of its list. On each scroll
 * it finds the last fully visible row and compares it with the item count. A flag makes the
 * callback run once when that area is entered and re-arms it only after the list scrolls out
 * again.
 */
package com.zaltafen.app.baselegacy.view.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollListener(private val layoutManager: LinearLayoutManager, private val onLoadMore: () -> Unit) :
    RecyclerView.OnScrollListener() {

    private var alreadyInRequestArea = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (inRequestArea()) {
            if (!alreadyInRequestArea) {
                alreadyInRequestArea = true
                onLoadMore()
            }
        } else {
            alreadyInRequestArea = false
        }
    }

    private fun inRequestArea(): Boolean {
        // With 20 items, rows 16 to 19 count as near the end, since 16 > 15. An empty list gives a
        // first position of -1, which is still above -5.
        return getLastVisibleRow() > (layoutManager.itemCount - 5)
    }

    // Walks forward from the first visible item while the next one is fully visible
    private fun getLastVisibleRow(): Int {
        var row = layoutManager.findFirstVisibleItemPosition()
        var isLastFullyVisibleView = false
        while (!isLastFullyVisibleView) {
            val v: View? = layoutManager.findViewByPosition(row + 1)
            if (v == null || !layoutManager.isViewPartiallyVisible(v, true, true)) {
                isLastFullyVisibleView = true
            } else {
                row += 1
            }
        }
        return row
    }

    companion object
}
