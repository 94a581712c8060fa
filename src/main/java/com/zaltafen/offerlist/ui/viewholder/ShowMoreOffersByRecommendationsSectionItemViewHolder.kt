/*
 * Wires the same show-more button as the preferences variant, but with no item. bind only sets the
 * listener, and a tap calls onShowMoreClick with no argument.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.databinding.OffersShowMoreItemBinding

class ShowMoreOffersByRecommendationsSectionItemViewHolder(
    private val binding: OffersShowMoreItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onShowMoreClick: (() -> Unit)? = null

    /**
     * Must be called for the button to react; build sets the callback but does not attach the
     * listener.
     */
    fun bind() {
        binding.offerShowMore.setOnClickListener {
            // Looked up on each tap, so a null callback makes the tap do nothing.
            onShowMoreClick?.invoke()
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onClick: (() -> Unit)?
        ): ShowMoreOffersByRecommendationsSectionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = OffersShowMoreItemBinding.inflate(layoutInflater, parent, false)
            return ShowMoreOffersByRecommendationsSectionItemViewHolder(binding).apply {
                onShowMoreClick = onClick
            }
        }
    }
}
