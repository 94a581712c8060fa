package com.fenlelia.android.saitama.ui.listadapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * Relays change events to the given adapter, translating each position through
 * getPositionInWrappedAdapter.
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
        // The second argument is the translated end position rather than an item count, so the
        // range passed on depends on the ads before it.
        adapter.notifyItemRangeChanged(
            listedPositionsAdapter.getPositionInWrappedAdapter(positionStart),
            listedPositionsAdapter.getPositionInWrappedAdapter(positionStart + itemCount)
        )
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeInserted(
            listedPositionsAdapter.getPositionInWrappedAdapter(positionStart),
            listedPositionsAdapter.getPositionInWrappedAdapter(positionStart + itemCount)
        )
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        adapter.notifyItemRangeRemoved(
            listedPositionsAdapter.getPositionInWrappedAdapter(positionStart),
            listedPositionsAdapter.getPositionInWrappedAdapter(positionStart + itemCount)
        )
    }

    /**
     * Moves across ad slots are not translated; the whole data set is refreshed instead.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        adapter.notifyDataSetChanged()
    }
}
