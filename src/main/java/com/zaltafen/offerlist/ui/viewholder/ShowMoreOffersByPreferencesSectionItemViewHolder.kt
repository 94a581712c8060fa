/*
 * Binds the show-more button under a preferences section. build stores the click callback in
 * onShowMoreClick, and bind sets a button listener that passes the item's nextId to that callback
 * when the button is tapped.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.databinding.OffersShowMoreItemBinding
import com.zaltafen.offerlist.ui.model.ShowMoreOffersByPreferencesSectionItemUiModel

class ShowMoreOffersByPreferencesSectionItemViewHolder(
    private val binding: OffersShowMoreItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read when the button is tapped, not at bind time, so reassigning it changes what listeners
     * already set will call.
     */
    var onShowMoreClick: ((itemId: String) -> Unit)? = null

    fun bind(item: ShowMoreOffersByPreferencesSectionItemUiModel) {
        binding.offerShowMore.setOnClickListener {
            // Nothing happens when nextId is null or no callback is set.
            item.nextId?.let { onShowMoreClick?.invoke(it) }
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onClick: ((itemId: String) -> Unit)?
        ): ShowMoreOffersByPreferencesSectionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = OffersShowMoreItemBinding.inflate(layoutInflater, parent, false)
            return ShowMoreOffersByPreferencesSectionItemViewHolder(binding).apply {
                onShowMoreClick = onClick
            }
        }
    }
}
