/*
 * Builds a Google Ad Manager banner view for a position and starts its load. createView wires a
 * GoogleAdProductListener and a placeholder, and applies the sizes. It then either loads at once
 * or first asks Amazon for a bid. The Amazon path ends in a Google Ad Manager request either way:
 * built from the bid response on success, or plain on failure. destroyView acts only on
 * AdManagerAdView instances.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import com.fenlelia.android.saitama.domain.placeholder.PlaceHolder
import com.fenlelia.android.saitama.domain.placeholder.PlaceHolderRegistry
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

class GoogleAdManagerBannerV1Product(
    positionId: PositionId,
    val adUnitId: String,
    val sizes: GoogleAdManagerSizeCollection,
    val targeting: GoogleAdManagerTargeting,
    val amazon: AmazonPublisherServicesConfiguration?
) : SelfContainedProduct("googleAdManagerBanner-v1", positionId) {

    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        val adManagerAdView = AdManagerAdView(context)
        // The listener gets the page from saitamaAdId, or null when no id is given, plus a
        // placeholder view registered for this position as a banner.
        val adListener = GoogleAdProductListener(
            adManagerAdView,
            this,
            saitamaAdId?.page,
            PlaceHolderRegistry.createPlaceHolderView(adManagerAdView, positionId.value, PlaceHolder.ProductType.BANNER)
        )
        adManagerAdView.adUnitId = adUnitId
        adManagerAdView.adListener = adListener
        sizes.configureAdManagerAdView(adManagerAdView)

        if (amazon == null) {
            loadGoogleAdManagerAdView(adManagerAdView, adListener, saitamaAdId)
        } else {
            loadAmazonAdManagerAdView(adManagerAdView, adListener, saitamaAdId)
        }
        return adManagerAdView
    }

    private fun loadGoogleAdManagerAdView(
        adManagerAdView: AdManagerAdView,
        adListener: GoogleAdProductListener,
        saitamaAdId: SaitamaAdId?
    ) {
        val adManagerAdRequest = AdManagerAdRequest.Builder().let {
            targeting.configure(it, saitamaAdId)
            it.build()
        }
        adManagerAdView.loadAd(adManagerAdRequest)
        adListener.onAdRequested()
    }

    private fun loadAmazonAdManagerAdView(
        adManagerAdView: AdManagerAdView,
        adListener: GoogleAdProductListener,
        saitamaAdId: SaitamaAdId?
    ) {
        val dtbAdRequest = DTBAdRequest()
        // The !! holds because createView takes this path only when amazon is non-null.
        amazon!!.configure(dtbAdRequest)
        dtbAdRequest.loadAd(object : DTBAdCallback {
            // An Amazon failure falls back to a plain Google request, so the banner is still
            // requested.
            override fun onFailure(adError: AdError) {
                Log.d("Saitama", "Amazon banner load has failed: ${adError.message}")
                loadGoogleAdManagerAdView(adManagerAdView, adListener, saitamaAdId)
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                Log.d("Saitama", "Amazon banner ad load has succeeded")
                // The builder starts from the Amazon response, then gets the same targeting as the
                // plain path before the view loads it.
                DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse).apply {
                    targeting.configure(this, saitamaAdId)
                }.build().let {
                    adManagerAdView.loadAd(it)
                }
                adListener.onAdRequested()
            }
        })
    }

    override fun destroyView(view: View) {
        // Views of any other type are left untouched.
        if (view is AdManagerAdView) {
            view.destroy()
        }
    }
}
