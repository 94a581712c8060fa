package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.databinding.ListBottomMarginItemBinding

/**
 * Empty row that leaves room below the last item of the list.
 */
class ListBottomMarginItemViewHolder(binding: ListBottomMarginItemBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun build(parent: ViewGroup) = ListBottomMarginItemViewHolder(
            ListBottomMarginItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
