/*
 * Shows a native ad inside a list row. bind clears the row's container and starts a coroutine that
 * asks AdvertisingProvider for an ad view, passing along the inner renderer, the item's keywords
 * and the adapter position. When a non-null view comes back, it is added to the container. The
 * renderer's onAdLoaded inflates a tinted card, fills it with the NativeAdModel and adds it to the
 * parent it is given. The coroutine scope and the current job belong to the holder and are reused
 * across every bind of it.
 */
package com.zaltafen.app.offers.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.zaltafen.advertising.appnexus.AdvertisingProvider
import com.zaltafen.app.base.uikit.list.ad.NativeAdItemView
import com.zaltafen.app.base.utils.extension.getMergedColor
import com.zaltafen.app.base.utils.extension.setElevationCompat
import com.zaltafen.app.offers.view.model.NativeAdViewModel
import com.renvivan.adplacementmanager.domain.nativead.NativeAdRenderer
import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import net.zaltafen.mobile.android.R

class NativeAdViewHolder(
    itemView: View,
    private val advertisingProvider: AdvertisingProvider
) : RecyclerView.ViewHolder(itemView) {

    private val appNativeAdContainer: ViewGroup = itemView.findViewById(R.id.appNativeAdContainer)
    private val zaltaFenNativeAdRenderer = ZaltaFenNativeAdRenderer(appNativeAdContainer)

    /**
     * MainScope runs launched work on the main dispatcher, so the container is changed on the UI
     * thread.
     */
    private val scope = MainScope()

    /**
     * Holds only the load started by the latest bind, so the next bind can cancel it.
     */
    private var adJob: Job? = null

    fun bind(nativeAd: NativeAdViewModel) {
        with(itemView) {
            setElevationCompat(context.resources.getDimension(R.dimen.list_card_elevation))
        }
        // Cancelling first stops a load started for an earlier item from adding its ad after this
        // holder has been recycled and rebound.
        adJob?.cancel()
        // Clears the ad view from the previous bind, so a failed load leaves the row empty rather
        // than showing stale content.
        appNativeAdContainer.removeAllViews()
        // A null result ends the coroutine without touching the container, leaving it empty.
        adJob = scope.launch {
            val nativeAdView = advertisingProvider.getNativeAd(itemView.context,
                adapterPosition,
                zaltaFenNativeAdRenderer, nativeAd.keywords) ?: return@launch
            appNativeAdContainer.addView(nativeAdView)
        }
    }

    inner class ZaltaFenNativeAdRenderer(private val itemView: ViewGroup) : NativeAdRenderer {
        override fun getRendererId(): Int = 0

        /**
         * Inflates with attachToRoot false and then adds the card explicitly, so it ends up as a
         * child of the given parent.
         */
        override fun onAdLoaded(nativeAdModel: NativeAdModel, parent: ViewGroup) {
            val adView = LayoutInflater.from(parent.context).inflate(R.layout.native_ad_card_item, parent, false)
            adView.findViewById<MaterialCardView>(R.id.nativeAdCard)
                .setCardBackgroundColor(parent.context.getMergedColor(colorAttr = R.attr.colorPrimary, alpha = 0.08f))
            adView.findViewById<NativeAdItemView>(com.zaltafen.app.R.id.nativeAd).setNativeAd(nativeAdModel)
            parent.addView(adView)
        }
    }

    companion object {
        fun build(parent: ViewGroup, advertisingProvider: AdvertisingProvider) =
            NativeAdViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.offers_native_ad_item, parent, false), advertisingProvider)
    }
}
