package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.databinding.ItemEmptySectionBinding

/**
 * Row shown when a section has no offers; its texts and icon come from the layout.
 */
class EmptySectionItemViewHolder(binding: ItemEmptySectionBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun build(parent: ViewGroup) = EmptySectionItemViewHolder(
            ItemEmptySectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
