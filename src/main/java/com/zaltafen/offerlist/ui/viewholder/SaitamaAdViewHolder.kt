/*
 * Binds an ad row in the offer list. The companion build inflates the row layout, registers
 * AdListCustomNativeRenderer on the advertising provider and creates the holder. bind then sets
 * the card elevation and, in a main-thread coroutine, does one of two things depending on
 * advertisingConfiguration.placeholder: it adds a placeholder card, or it gives the layout's
 * ComposeView a SaitamaAd for the model's id.
 */
package com.zaltafen.offerlist.ui.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.fenlelia.android.saitama.ui.SaitamaAd
import com.zaltafen.advertising.appnexus.AdvertisingConfiguration
import com.zaltafen.advertising.appnexus.AdvertisingProvider
import com.zaltafen.base.ui.extension.getMergedColor
import com.zaltafen.base.ui.extension.setElevationCompat
import com.zaltafen.offerlist.ui.R
import com.zaltafen.offerlist.ui.databinding.CustomNativeAdCardItemBinding
import com.zaltafen.offerlist.ui.databinding.OffersSaitmaAdItemBinding
import com.zaltafen.offerlist.ui.model.CustomNativeAdUIModel
import com.zaltafen.offerlist.ui.model.SaitamaAdUiModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

internal class SaitamaAdViewHolder(
	private val binding: OffersSaitmaAdItemBinding,
	private val advertisingConfiguration: AdvertisingConfiguration
) : RecyclerView.ViewHolder(binding.root) {
	/**
	 * Main-dispatcher scope created once per holder and shared by every bind call on it.
	 */
	private val scope = MainScope()

	fun bind(saitamaAdUiModel: SaitamaAdUiModel) {
		with(binding.root) {
			this.setElevationCompat(context.resources.getDimension(R.dimen.list_card_elevation))
		}

		scope.launch {
			// Placeholder mode shows a locally built card in place of the real ad.
			if (advertisingConfiguration.placeholder) {
				binding.appSaitamaAdContainer.addView(
					createSaitmaAdPlaceholder(itemView.context, saitamaAdUiModel)
				)
			} else {
				binding.appSaitamaAdContainer.findViewById<ComposeView>(R.id.composeView).apply {
					setContent {
						SaitamaAd(
							id = saitamaAdUiModel.saitamaId,
						)
					}
				}
			}
		}
	}

	@SuppressLint("SetTextI18n", "InflateParams")
	private fun createSaitmaAdPlaceholder(context: Context, saitmaAd: SaitamaAdUiModel): View {
		// The title shows the id's configurationId and page, so configurationId 7 and page 2 give
		// "Placeholder (7-2 )".
		val model = CustomNativeAdUIModel(
			null,
			title = "Placeholder (${saitmaAd.saitamaId.configurationId}-${saitmaAd.saitamaId.page} )",
			sponsoredBy = "ZaltaFen"
		)
		// Inflated with no parent and not attached; bind adds the returned root to the container
		// itself.
		val binding = CustomNativeAdCardItemBinding.inflate(LayoutInflater.from(context), null, false)
		// The card background comes from colorPrimary with a 0.08 overlay alpha, passed to
		// getMergedColor.
		binding.nativeAdCard.setCardBackgroundColor(
			context.getMergedColor(overlayColorAttributeResId = R.attr.colorPrimary, overlayAlpha = 0.08f)
		)
		binding.nativeAd.setCustomNativeAd(model)

		return binding.root
	}

	companion object {
		fun build(
			parent: ViewGroup,
			advertisingConfiguration: AdvertisingConfiguration,
			advertisingProvider: AdvertisingProvider
		): SaitamaAdViewHolder {
			val binding = OffersSaitmaAdItemBinding.inflate(
				LayoutInflater.from(parent.context), parent, false
			)
			// Each build call registers one more renderer with the provider.
			advertisingProvider.addCustomNativeRenderer(
				renderer = AdListCustomNativeRenderer()
			)
			return SaitamaAdViewHolder(
				binding = binding,
				advertisingConfiguration = advertisingConfiguration
			)
		}
	}
}
