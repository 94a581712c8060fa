/*
 * Shows a card of four campaign logos and reports which one was tapped. Initialisation gives the
 * card full width, an elevation from list_card_elevation, vertical stacking and the theme's
 * colorSurface background. setCampaigns then binds each of the four logo views to the ad at the
 * same index and routes its clicks through onLogoClick.
 */
package com.zaltafen.offerlist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zaltafen.base.ui.extension.getColorAttribute
import com.zaltafen.base.ui.extension.onClick
import com.zaltafen.base.ui.extension.setElevationCompat
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.databinding.OffersLogosAdItemBinding
import com.zaltafen.offerlist.ui.model.CampaignLogoUiModel
import com.zaltafen.offerlist.ui.model.CampaignLogosItemUiModel
import org.koin.core.component.KoinComponent

class LogosAdItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), KoinComponent {
    private val binding = OffersLogosAdItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Read when a logo is clicked, not when it is bound, so it may be assigned before or after
     * setCampaigns; while it is null, taps do nothing.
     */
    var onLogoClick: ((CampaignLogoUiModel) -> Unit)? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        setElevationCompat(context.resources.getDimension(R.dimen.list_card_elevation))
        orientation = VERTICAL
        setBackgroundColor(context.getColorAttribute(R.attr.colorSurface))
    }

    fun setCampaigns(campaigns: CampaignLogosItemUiModel) {

        // Logo views map by position to ads[0] through ads[3], so ads must hold at least four
        // entries, and any beyond the fourth are not shown.
        listOf(
            binding.campaignLogo1,
            binding.campaignLogo2,
            binding.campaignLogo3,
            binding.campaignLogo4
        ).forEachIndexed { index, view ->
            val campaign = campaigns.ads[index]
            view.load(campaign.logoUrl)
            view.onClick { onLogoClick?.invoke(campaign) }
            view.contentDescription = campaign.contentDescription
        }
    }
}
