/*
 * Adapts the header view to RecyclerView: build creates it in code from the parent's context, and
 * each bind passes the model and the holder's callback.
 */
package com.zaltafen.base.ui.widget.header

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SectionHeaderItemViewHolder(
    view: SectionHeaderItemView,
    private val onActionClick: (SectionHeaderType) -> Unit
) : RecyclerView.ViewHolder(view) {

    /**
     * Assigning the callback after setHeader works because the view reads it only when a click
     * occurs.
     */
    fun setHeader(item: SectionHeaderItemUiModel) {
        (itemView as SectionHeaderItemView).setHeader(item)
        (itemView as SectionHeaderItemView).onActionClick = onActionClick
    }

    companion object {
        fun build(parent: ViewGroup, onActionClick: (SectionHeaderType) -> Unit): SectionHeaderItemViewHolder {
            val view = SectionHeaderItemView(parent.context)
            return SectionHeaderItemViewHolder(view, onActionClick)
        }
    }
}
