/*
 * Shows a section's title and subtitle in a SectionHeaderItemView that is created in code rather
 * than inflated from a layout.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.base.uikit.list.SectionHeaderItemView
import com.zaltafen.app.offers.view.model.SectionHeaderItemViewModel

class SectionHeaderItemViewHolder(view: SectionHeaderItemView) : RecyclerView.ViewHolder(view) {

    /**
     * The cast holds because the constructor accepts only a SectionHeaderItemView.
     */
    fun setHeader(item: SectionHeaderItemViewModel) {
        (itemView as SectionHeaderItemView).setHeader(item.title, item.subtitle)
    }

    companion object {
        fun build(parent: ViewGroup) =
            SectionHeaderItemViewHolder(SectionHeaderItemView(parent.context))
    }
}
