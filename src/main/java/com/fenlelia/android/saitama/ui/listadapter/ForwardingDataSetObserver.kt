package com.fenlelia.android.saitama.ui.listadapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Relays change events to the given adapter, translating each position through
 * getPositionInWrapper.
 */
class ForwardingDataSetObserver(
    private val adapter: RecyclerView.Adapter<*>,
    private val listedPositionsAdapter: ListedPositionsAdapter
) : RecyclerView.AdapterDataObserver() {

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // The item count is the number of rows the range spans, ad slots between its items
        // included.
        adapter.notifyItemRangeChanged(
            getRowAfter(positionStart),
            getRowAfter(positionStart + itemCount) - getRowAfter(positionStart)
        )
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(
            getRowAfter(positionStart),
            getRowAfter(positionStart + itemCount) - getRowAfter(positionStart)
        )
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(
            getRowAfter(positionStart),
            getRowAfter(positionStart + itemCount) - getRowAfter(positionStart)
        )
    }

    /**
     * Moves across ad slots are not translated; the whole data set is refreshed instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }

    /**
     * The row after the wrapped item before the given one, so the ad slots that follow the last
     * item (not listed until an item comes after them) count with the items added or removed there.
     */
    private fun getRowAfter(positionInWrappedAdapter: Int): Int =
        if (positionInWrappedAdapter <= 0) 0
        else listedPositionsAdapter.getPositionInWrapper(positionInWrappedAdapter - 1) + 1
}
