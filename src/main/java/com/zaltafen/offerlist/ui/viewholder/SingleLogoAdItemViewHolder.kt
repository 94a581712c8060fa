/*
 * Binds a single-logo campaign card. setCampaign hands the model to the layout's singleLogoItem
 * view and makes a tap anywhere on the card pass that model to the optional onCampaignLogoClick
 * callback. build creates holders, inflating the binding without attaching it to the parent.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.offerlist.ui.databinding.OffersSingleLogoCardItemBinding
import com.zaltafen.offerlist.ui.model.SingleLogoItemUiModel

internal class SingleLogoAdItemViewHolder(
    private val binding: OffersSingleLogoCardItemBinding,
    private val onCampaignLogoClick: ((SingleLogoItemUiModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun setCampaign(campaign: SingleLogoItemUiModel) {
        binding.singleLogoItem.setCampaign(campaign)
        // Reset on every bind, so a recycled card reports the campaign it now shows; with a null
        // callback taps do nothing.
        binding.root.onClick { onCampaignLogoClick?.invoke(campaign) }
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onCampaignLogoClick: ((SingleLogoItemUiModel) -> Unit)?
        ): SingleLogoAdItemViewHolder {
            val binding = OffersSingleLogoCardItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return SingleLogoAdItemViewHolder(binding, onCampaignLogoClick)
        }
    }
}
