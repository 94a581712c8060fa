/*
 * Shows an aggregator offer card in a list and exposes it for impression tracking. build inflates
 * the card layout. Each bind stores the offer for the impression methods, fills the inner card
 * view and replaces the click listener.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spain.impressiontracker.Impressionable
import com.zaltafen.app.R.id
import com.zaltafen.app.base.uikit.list.offer.AggregatorOfferItemView
import com.zaltafen.app.offers.view.model.AggregatorOfferItemViewModel
import net.zaltafen.mobile.android.R

class AggregatorOfferItemViewHolder(
    view: View,
    private val aggregatorOfferClick: ((AggregatorOfferItemViewModel) -> Unit)?
) : RecyclerView.ViewHolder(view), Impressionable<AggregatorOfferItemViewModel> {

    private var currentAggregatorOffer: AggregatorOfferItemViewModel? = null

    /**
     * Valid only after setAggregatorOffer has run; before the first bind the !! throws
     * NullPointerException.
     */
    override fun impressionItem() = currentAggregatorOffer!!

    /**
     * Keyed by the bound offer's id, with the same precondition as impressionItem.
     */
    override fun distinctImpressionKey() = currentAggregatorOffer!!.id

    fun setAggregatorOffer(aggregatorOffer: AggregatorOfferItemViewModel) {
        currentAggregatorOffer = aggregatorOffer

        itemView.findViewById<AggregatorOfferItemView>(id.aggregatorOfferItem)
            .setAggregatorOffer(aggregatorOffer)

        // Set on each bind so the listener captures the offer now shown; with a null callback the
        // click does nothing.
        itemView.setOnClickListener {
            aggregatorOfferClick?.invoke(aggregatorOffer)
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            aggregatorOfferClick: ((AggregatorOfferItemViewModel) -> Unit)?
        ): AggregatorOfferItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.offers_aggregator_offer_card_item, parent, false)
            return AggregatorOfferItemViewHolder(view, aggregatorOfferClick)
        }
    }
}
