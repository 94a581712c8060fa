package com.zaltafen.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list whose current section header, the last item of a [StickyHeadersAdapter] marked
 * as sticky at or above the first visible item, stays drawn at the top while its section scrolls
 * under it; the next header pushes it up. Other adapters get a plain linear list.
 */
class StickyHeadersLinearLayoutManager(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    private val decoration = object : RecyclerView.ItemDecoration() {
        private var holder: RecyclerView.ViewHolder? = null
        private var boundPosition = RecyclerView.NO_POSITION

        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            @Suppress("UNCHECKED_CAST")
            val adapter = parent.adapter as? StickyHeadersAdapter<Any?, RecyclerView.ViewHolder> ?: return
            val first = findFirstVisibleItemPosition()
            if (first == RecyclerView.NO_POSITION) return
            // Walks back from the first visible item; with no header at or above it, nothing is
            // pinned.
            val headerPosition = (first downTo 0).firstOrNull { adapter.isStickyHeader(it) } ?: return
            val header = headerView(parent, adapter, headerPosition)
            // The next header, once it reaches the pinned one, pushes it out of the top.
            val nextHeaderTop = (0 until parent.childCount).map { parent.getChildAt(it) }
                .firstOrNull { child ->
                    val position = parent.getChildAdapterPosition(child)
                    position > headerPosition && position != RecyclerView.NO_POSITION && adapter.isStickyHeader(position)
                }?.top
            // Shifts the header up by the overlap, e.g. height 48 with the next header's top at 30
            // draws it at -18.
            val offset = if (nextHeaderTop != null && nextHeaderTop < header.height) nextHeaderTop - header.height else 0
            canvas.save()
            // Only the left padding is applied here; the measured width already leaves out both
            // side paddings.
            canvas.translate(parent.paddingLeft.toFloat(), offset.toFloat())
            header.draw(canvas)
            canvas.restore()
        }

        private fun headerView(
            parent: RecyclerView,
            adapter: StickyHeadersAdapter<Any?, RecyclerView.ViewHolder>,
            position: Int
        ): View {
            val type = adapter.getItemViewType(position)
            // One holder is kept and reused while the header's view type stays the same; another
            // type creates a new one.
            val current = holder?.takeIf { it.itemViewType == type }
                ?: adapter.createViewHolder(parent, type).also { holder = it; boundPosition = RecyclerView.NO_POSITION }
            val view = current.itemView
            // Rebinding only on a new position or a pending layout avoids binding and measuring on
            // every frame.
            if (boundPosition != position || view.isLayoutRequested) {
                // Only a view bound before is torn down, so each setupStickyHeaderView call gets
                // one teardown.
                if (boundPosition != RecyclerView.NO_POSITION) adapter.teardownStickyHeaderView(view)
                adapter.bindViewHolder(current, position)
                adapter.setupStickyHeaderView(view)
                boundPosition = position
                val width = parent.width - parent.paddingLeft - parent.paddingRight
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            }
            return view
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        view.addItemDecoration(decoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(decoration)
        super.onDetachedFromWindow(view, recycler)
    }
}
