/*
 * Wraps a LogosAdItemView that is created in code as a list row. The logo click callback is set
 * once, at construction. setCampaigns forwards each bound model to the view.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.CampaignLogosItemUiModel
import com.zaltafen.offerlist.ui.view.LogosAdItemView

class LogosAdItemViewHolder(
    view: LogosAdItemView,
    onCampaignLogoClick: ((CampaignLogoUiModel) -> Unit)?
) : RecyclerView.ViewHolder(view) {

    /**
     * itemView is the LogosAdItemView passed to the constructor, so this cast and the one in
     * setCampaigns cannot fail. A null callback is passed through to the view unchanged.
     */
    init {
        (itemView as LogosAdItemView).apply {
            onLogoClick = onCampaignLogoClick
        }
    }

    fun setCampaigns(campaigns: CampaignLogosItemUiModel) {
        (itemView as LogosAdItemView).setCampaigns(campaigns)
    }

    companion object {
        fun build(
            parent: ViewGroup,
            onCampaignLogoClick: ((CampaignLogoUiModel) -> Unit)?
        ): LogosAdItemViewHolder {
            val context = parent.context
            val logosAdItem = LogosAdItemView(context)

            return LogosAdItemViewHolder(logosAdItem, onCampaignLogoClick)
        }
    }
}
