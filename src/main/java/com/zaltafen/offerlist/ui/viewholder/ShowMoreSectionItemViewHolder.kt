/*
 * Shows a show-more row in the offer list. build inflates the layout and stores the click callback
 * on the holder, and bind sets the button's listener so a tap reports that item's nextId. Since
 * the callback is kept apart from the item, rebinding a recycled holder only swaps the nextId.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.databinding.OffersShowMoreItemBinding
import com.zaltafen.offerlist.ui.model.ShowMoreSectionItemUiModel

class ShowMoreSectionItemViewHolder(
    private val binding: OffersShowMoreItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * When this is null, taps do nothing. It is read at click time, so a later setter call takes
     * effect without rebinding.
     */
    private var onShowMoreClick: ((String?) -> Unit)? = null

    fun setOnShowMoreClick(onShowMoreClick: ((String?) -> Unit)?) {
        this.onShowMoreClick = onShowMoreClick
    }

    fun bind(item: ShowMoreSectionItemUiModel) {
        // Replaces any earlier listener, so a recycled holder reports only the nextId of the item
        // it now shows.
        binding.offerShowMore.setOnClickListener {
            onShowMoreClick?.invoke(item.nextId)
        }
    }

    companion object {
        fun build(parent: ViewGroup, onClick: ((String?) -> Unit)?): ShowMoreSectionItemViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = OffersShowMoreItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ShowMoreSectionItemViewHolder(binding).also {
                it.setOnShowMoreClick(onClick)
            }
        }
    }
}
