/*
 * Shows an offer card row that also reports impressions. setOffer stores the bound offer and
 * passes it, along with the favorite callback, to the card view. It also makes a click anywhere on
 * the row open the offer. build sets offerClick and favoriteClick before any setOffer call. This
 * matters because setOffer reads favoriteClick at bind time, so a later change reaches only cards
 * bound afterwards.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.spain.impressiontracker.Impressionable
import com.zaltafen.offerlist.ui.databinding.OffersOfferCardItemBinding
import com.zaltafen.offerlist.ui.model.OfferItemUiModel

class OfferItemViewHolder(
    private val binding: OffersOfferCardItemBinding
) : RecyclerView.ViewHolder(binding.root), Impressionable<OfferItemUiModel> {

    var offerClick: ((OfferItemUiModel) -> Unit)? = null
    var favoriteClick: ((String) -> Unit)? = null

    /**
     * This is null until the first setOffer call. impressionItem and distinctImpressionKey throw
     * NullPointerException if they are called before then.
     */
    private var currentOffer: OfferItemUiModel? = null

    override fun impressionItem(): OfferItemUiModel = currentOffer!!

    /**
     * The key is the offer id, so the same offer rebound in a different holder produces the same
     * key.
     */
    override fun distinctImpressionKey(): String = currentOffer!!.id

    fun setOffer(offer: OfferItemUiModel) {
        currentOffer = offer
        binding.offerItem.apply {
            setOffer(offer)
            onFavoriteClick = favoriteClick
        }
        // The listener captures this call's offer, and each rebind replaces it, so a recycled row
        // reports the offer it now shows. offerClick itself is read at click time.
        binding.root.setOnClickListener {
            offerClick?.invoke(offer)
        }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onOfferClick: ((OfferItemUiModel) -> Unit)?,
            onOfferFavoriteClick: ((String) -> Unit)?
        ): OfferItemViewHolder {
            val binding = OffersOfferCardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return OfferItemViewHolder(binding).apply {
                offerClick = onOfferClick
                favoriteClick = onOfferFavoriteClick
            }
        }
    }
}
