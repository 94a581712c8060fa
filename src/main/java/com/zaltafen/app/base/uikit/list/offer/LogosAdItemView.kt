/*
 * Shows a vertical, elevated row of four campaign logos. Its layout params, elevation and surface
 * background are set in init. setCampaigns binds each logo view to the ad at the same index and
 * routes taps to onLogoClick.
 */
package com.zaltafen.app.base.uikit.list.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import com.zaltafen.app.base.utils.extension.getColorAttribute
import com.zaltafen.app.base.utils.extension.onClick
import com.zaltafen.app.base.utils.extension.setElevationCompat
import com.zaltafen.app.databinding.OffersLogosAdItemBinding
import com.zaltafen.app.offers.view.model.CampaignLogoViewModel
import com.zaltafen.app.offers.view.model.CampaignLogosItemViewModel

import net.zaltafen.mobile.android.R

import org.koin.core.KoinComponent

class LogosAdItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * This is read at tap time, so it may be assigned before or after setCampaigns. While it is
     * null, taps do nothing.
     */
    var onLogoClick: ((CampaignLogoViewModel) -> Unit)? = null

    private val binding: OffersLogosAdItemBinding = OffersLogosAdItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        setElevationCompat(context.resources.getDimension(R.dimen.list_card_elevation))
        orientation = VERTICAL
        setBackgroundColor(context.getColorAttribute(R.attr.colorSurface))
    }

    /**
     * Logo views map to ads[0] through ads[3] by position. The ads list must hold at least four
     * entries, and any extra entries are not shown.
     */
    fun setCampaigns(campaigns: CampaignLogosItemViewModel) {
        listOf(
            binding.campaignLogo1,
            binding.campaignLogo2,
            binding.campaignLogo3,
            binding.campaignLogo4
        ).forEachIndexed { i, imageView ->
            val campaign = campaigns.ads[i]
            imageView.load(campaign.logoUrl)
            // Each bind replaces the listener, which captures that call's campaign for the view.
            imageView.onClick {
                onLogoClick?.invoke(campaign)
            }
            imageView.contentDescription = campaign.contentDescription
        }
    }

}
