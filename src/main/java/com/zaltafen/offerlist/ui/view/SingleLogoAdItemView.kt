/*
 * Shows a single advertised campaign inside a FrameLayout. setCampaign takes the ad from a
 * SingleLogoItemUiModel, passes its logo URL to the logo view and sets the title and description
 * text.
 */
package com.zaltafen.offerlist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zaltafen.base.ui.extension.show
import com.zaltafen.offerlist.ui.databinding.OffersSingleLogoAdItemBinding
import com.zaltafen.offerlist.ui.model.SingleLogoItemUiModel

class SingleLogoAdItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private val binding = OffersSingleLogoAdItemBinding.inflate(LayoutInflater.from(context), this)

    fun setCampaign(campaign: SingleLogoItemUiModel) {
        val logo = campaign.ad
        // Both separators and the action view are made visible on every bind, whatever the
        // campaign's data.
        binding.itemSeparatorTop.show()
        binding.itemSeparatorBottom.show()
        binding.campaignLogoAction.show()
        binding.campaignLogo.load(logo.logoUrl)
        binding.campaginLogoTitle.text = logo.title
        binding.campaignLogoDescription.text = logo.description
    }
}
