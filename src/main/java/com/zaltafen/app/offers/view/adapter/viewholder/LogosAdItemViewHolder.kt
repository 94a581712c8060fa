/*
 * Binds a row of campaign logos. build creates the logo view in code, the logo click callback is
 * set once at construction, and each bind only passes the campaigns to the view.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.app.base.uikit.list.offer.LogosAdItemView
import com.zaltafen.app.offers.view.model.CampaignLogoViewModel
import com.zaltafen.app.offers.view.model.CampaignLogosItemViewModel

class LogosAdItemViewHolder(
    view: LogosAdItemView,
    onLogoClick: ((logo: CampaignLogoViewModel) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    /**
     * Set once here, not per bind, because the callback comes from the constructor and does not
     * depend on the bound item.
     */
    init {
        (itemView as LogosAdItemView).onLogoClick = onLogoClick
    }

    fun setCampaigns(campaigns: CampaignLogosItemViewModel) {
        (itemView as LogosAdItemView).setCampaigns(campaigns)
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onLogoClick: ((logo: CampaignLogoViewModel) -> Unit)?
        ): LogosAdItemViewHolder = LogosAdItemView(parent.context)
            .let { view ->
                LogosAdItemViewHolder(view, onLogoClick)
            }
    }
}
