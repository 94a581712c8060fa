/*
 * A RecyclerView holder for an aggregator offer card. It binds the model into the embedded item
 * view, forwards taps to an optional callback, and exposes the bound offer for impression
 * tracking. setAggregatorOffer must run before distinctImpressionKey or impressionItem, because
 * both force-unwrap the stored offer.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spain.impressiontracker.Impressionable
import com.zaltafen.offerlist.ui.databinding.OffersAggregatorOfferCardItemBinding
import com.zaltafen.offerlist.ui.model.AggregatorOfferItemUiModel

class AggregatorOfferItemViewHolder(
    private val binding: OffersAggregatorOfferCardItemBinding,
    private val aggregatorOfferClick: ((AggregatorOfferItemUiModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root), Impressionable<AggregatorOfferItemUiModel> {

    private var currentAggregatorOffer: AggregatorOfferItemUiModel? = null

    fun setAggregatorOffer(aggregatorOffer: AggregatorOfferItemUiModel) {
        currentAggregatorOffer = aggregatorOffer
        binding.aggregatorOfferItem.setAggregatorOffer(aggregatorOffer)
        // The listener is replaced on each bind, so a tap reports the offer bound most recently. A
        // null callback makes taps do nothing.
        binding.root.setOnClickListener {
            aggregatorOfferClick?.invoke(aggregatorOffer)
        }
    }

    override fun distinctImpressionKey() = currentAggregatorOffer!!.id

    override fun impressionItem() = currentAggregatorOffer!!

    companion object {
        fun build(
            parent: ViewGroup,
            onAggregatorOfferClick: ((AggregatorOfferItemUiModel) -> Unit)?
        ) = AggregatorOfferItemViewHolder(
            OffersAggregatorOfferCardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onAggregatorOfferClick
        )
    }
}
