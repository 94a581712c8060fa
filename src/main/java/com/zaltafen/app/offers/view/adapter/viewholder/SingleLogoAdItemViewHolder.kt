/*
 * Binds a single-logo campaign to a card and reports clicks on the row, together with the bound
 * campaign, to an optional callback.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.base.uikit.list.offer.SingleLogoAdItemView
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.offers.view.model.SingleLogoItemViewModel
import net.zaltafen.mobile.android.R

class SingleLogoAdItemViewHolder(
    view: View,
    private val onCampaignLogoClick: ((campaign: SingleLogoItemViewModel) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    /**
     * Fills the SingleLogoAdItemView, then replaces the row's click handler so the block captures
     * this campaign. If onCampaignLogoClick is null, a click has no effect.
     */
    fun setCampaign(campaign: SingleLogoItemViewModel) {
        itemView.findViewById<SingleLogoAdItemView>(com.zaltafen.app.R.id.singleLogoItem).setCampaign(campaign)
        itemView.onClick {
            onCampaignLogoClick?.invoke(campaign)
        }
    }

    companion object {
        fun build(parent: ViewGroup, onCampaignLogoClick: ((campaign: SingleLogoItemViewModel) -> Unit)?) =
            SingleLogoAdItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.offers_single_logo_card_item, parent, false), onCampaignLogoClick)
    }
}
