/*
 * Binds one offer to a card row and makes it available to impression tracking. setOffer stores the
 * offer, fills the OfferItemView and sets the click handlers, and the Impressionable methods read
 * back the stored offer.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spain.impressiontracker.Impressionable
import com.zaltafen.app.base.uikit.list.offer.OfferItemView
import com.zaltafen.app.offers.view.model.OfferItemViewModel
import net.zaltafen.mobile.android.R

class OfferItemViewHolder(
    view: View,
    private val offerClick: ((offerId: String) -> Unit)?,
    private val favoriteClick: ((offerId: String) -> Unit)?
) : RecyclerView.ViewHolder(view), Impressionable<OfferItemViewModel> {

    /**
     * This is null until setOffer runs, so distinctImpressionKey and impressionItem throw through
     * !! if they are called before any bind.
     */
    private var currentOffer: OfferItemViewModel? = null

    override fun distinctImpressionKey(): String = currentOffer!!.id
    override fun impressionItem(): OfferItemViewModel = currentOffer!!

    fun setOffer(offer: OfferItemViewModel, showFavorite: Boolean) {
        currentOffer = offer
        with(itemView.findViewById<OfferItemView>(com.zaltafen.app.R.id.offerItem)) {
            setOffer(offer, showFavorite)
            onFavoriteClick = favoriteClick
        }
        // The handler is set again on every bind, so after recycling a click reports the id of the
        // offer now shown, not an older one.
        itemView.setOnClickListener {
            offerClick?.invoke(offer.id)
        }
    }

    companion object {
        fun build(parent: ViewGroup, offerClick: ((String) -> Unit)?, favoriteClick: ((String) -> Unit)?) =
            OfferItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.offers_offer_card_item, parent, false), offerClick, favoriteClick)
    }
}
