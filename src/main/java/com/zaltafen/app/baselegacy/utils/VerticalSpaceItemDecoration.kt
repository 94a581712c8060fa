package com.zaltafen.app.baselegacy.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the given space below every item except the last one.
 */
class VerticalSpaceItemDecoration(private val verticalDistanceInPixels: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Example: with 5 items, positions 0 to 3 get the space and 4 does not; NO_POSITION gets
        // none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = verticalDistanceInPixels
        }
    }
}
