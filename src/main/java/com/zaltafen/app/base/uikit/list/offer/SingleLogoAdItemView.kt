/*
 * Fills a single-logo ad row from a campaign model: both separators and the action view are shown,
 * then the logo, title and description come from the campaign's ad.
 */
package com.zaltafen.app.base.uikit.list.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.databinding.OffersSingleLogoAdItemBinding
import com.zaltafen.app.offers.view.model.SingleLogoItemViewModel

class SingleLogoAdItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = OffersSingleLogoAdItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only show() is called here, so the separators and action view stay visible after every bind,
     * whatever was set before.
     */
    fun setCampaign(campaign: SingleLogoItemViewModel) = campaign.ad.let { ad ->
        binding.itemSeparatorTop.show()
        binding.itemSeparatorBottom.show()
        binding.campaignLogoAction.show()

        binding.campaignLogo.load(ad.logoUrl)
        binding.campaginLogoTitle.text = ad.title
        binding.campaignLogoDescription.text = ad.description
    }
}
