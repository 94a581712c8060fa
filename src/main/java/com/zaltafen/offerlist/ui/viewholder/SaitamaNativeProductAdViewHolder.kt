package com.zaltafen.offerlist.ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.zaltafen.advertising.saitama.AdvertisingConfiguration
import com.zaltafen.advertising.saitama.nativead.custom.CustomNativeAdUIModel
import com.zaltafen.advertising.saitama.nativead.custom.CustomSaitamaNativeAdItem
import com.zaltafen.base.compose.extensions.setZaltafenContent
import com.zaltafen.offerlist.ui.databinding.OffersSaitmaNativeProductAdItemBinding
import com.zaltafen.offerlist.ui.model.SaitamaNativeProductAdItemUiModel

/**
 * Native ad row of the legacy list: the Compose SaitamaAd, or a placeholder card when the
 * configuration asks for placeholders.
 */
internal class SaitamaNativeProductAdViewHolder(
    private val binding: OffersSaitmaNativeProductAdItemBinding,
    private val advertisingConfiguration: AdvertisingConfiguration,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SaitamaNativeProductAdItemUiModel) {
        val id = item.saitamaAdId.map()
        binding.composeView.setZaltafenContent {
            if (advertisingConfiguration.placeholder) {
                CustomSaitamaNativeAdItem(
                    model = CustomNativeAdUIModel(null, title = "Placeholder (${id.configurationId}-${id.page})", sponsoredBy = "Zaltafen"),
                    onClick = {}
                )
            } else {
                SaitamaAd(id)
            }
        }
    }

    companion object {
        fun build(parent: ViewGroup, advertisingConfiguration: AdvertisingConfiguration) =
            SaitamaNativeProductAdViewHolder(
                OffersSaitmaNativeProductAdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                advertisingConfiguration
            )
    }
}
