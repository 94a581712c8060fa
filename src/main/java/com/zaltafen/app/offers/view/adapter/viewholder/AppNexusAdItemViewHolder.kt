/*
 * Loads a banner ad into a list item asynchronously. loadAd reserves space from the first ad size,
 * then a coroutine on the main scope asks the advertising provider for a banner. A returned view
 * fills the container, while null hides the whole item.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltafen.advertising.appnexus.AdvertisingProvider
import com.zaltafen.app.base.utils.extension.getDp
import com.zaltafen.app.base.utils.extension.hide
import com.zaltafen.app.base.utils.extension.setElevationCompat
import com.zaltafen.app.base.utils.extension.show
import com.zaltafen.app.offers.view.model.AppNexusAdItemViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.zaltafen.mobile.android.R

class AppNexusAdItemViewHolder(
    itemView: View,
    private val advertisingProvider: AdvertisingProvider
) : RecyclerView.ViewHolder(itemView) {

    private val appNexusContainer = itemView.findViewById<ViewGroup>(R.id.appNexusContainer)
    /**
     * This scope itself is never cancelled here; a pending banner request is cancelled when the
     * holder is bound to another ad.
     */
    private val scope = MainScope()
    private var bannerJob: Job? = null

    fun loadAd(appNexusAdItemViewModel: AppNexusAdItemViewModel) {
        // Undoes a hide left by an earlier bind whose banner came back null, since a recycled
        // holder keeps that state.
        itemView.show()
        appNexusContainer.show()

        itemView.setElevationCompat(itemView.context.resources.getDimension(R.dimen.list_card_elevation))
        // Only the first size is used to reserve space; an empty size collection makes first()
        // throw.
        val adSize = appNexusAdItemViewModel.destination.size.first()
        appNexusContainer.layoutParams.apply {
            this.height = adSize.height.getDp()
            this.width = adSize.width.getDp()
            // Reassigning the params, rather than only mutating them, requests a layout so the new
            // dp size takes effect.
            appNexusContainer.layoutParams = this
        }

        loadBanner(appNexusAdItemViewModel)
    }

    private fun loadBanner(appNexusAdItem: AppNexusAdItemViewModel) {
        bannerJob?.cancel()
        bannerJob = scope.launch {
            val banner = advertisingProvider.getBanner(
                itemView.context,
                adapterPosition,
                appNexusAdItem.keywords,
                appNexusAdItem.destination
            )

            // showBanner returns Unit, so the elvis branch runs only when the provider returned
            // null.
            banner?.let { showBanner(it) } ?: hideBanner()
        }
    }

    private fun hideBanner() {
        itemView.hide()
        appNexusContainer.hide()
        itemView.requestLayout()
    }

    private fun showBanner(banner: View) {
        // Deferred so the banner's height and width are read after it has been laid out, instead
        // of the 0 it reports before measuring.
        banner.post {
            appNexusContainer.layoutParams.apply {
                this.height = banner.height
                this.width = banner.width
                appNexusContainer.layoutParams = this
            }
        }
        itemView.requestLayout()

        // Clearing first keeps a single banner in the container when the holder is reused.
        appNexusContainer.removeAllViews()
        appNexusContainer.addView(banner)
    }

    companion object {
        fun build(
            parent: ViewGroup,
            advertisingProvider: AdvertisingProvider
        ): AppNexusAdItemViewHolder = LayoutInflater.from(parent.context)
            .inflate(R.layout.offers_appnexus_ad_item, parent, false)
            .let { view ->
                AppNexusAdItemViewHolder(view, advertisingProvider)
            }
    }
}
