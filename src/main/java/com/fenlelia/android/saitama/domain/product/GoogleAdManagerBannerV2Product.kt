/*
 * Builds a Google Ad Manager banner view and starts its ad load, sometimes after an Amazon
 * Publisher Services bid. createView sets the ad unit and sizes and attaches a
 * GoogleAdProductListener. It then loads in one of two ways: directly through
 * GoogleAdManagerRequestFactory with the ppid, or through an Amazon DTBAdRequest. When that Amazon
 * request succeeds, the Ad Manager request is built from the Amazon response; when it fails, the
 * direct load runs instead. Both ways call listener.onAdRequested right after loadAd.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.View
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.size.DimensionalSize
import com.fenlelia.android.saitama.domain.size.Size
import com.fenlelia.android.saitama.infrastructure.notification.mushroom.TrackingDataKey
import com.amazon.device.ads.AdError
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdResponse
import com.amazon.device.ads.DTBAdSize
import com.amazon.device.ads.DTBAdUtil
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * Every banner reports the product key with this value, so the map is built once and shared by all
 * instances.
 */
private const val TRACKING_DATA_PRODUCT_VALUE = "bannerv2"
private val TRACKING_DATA = mapOf(
    TrackingDataKey.PRODUCT.key to TRACKING_DATA_PRODUCT_VALUE
)

/**
 * A provider for banner ads.
 *
 * @property adUnitId the reference of the ad unit to use.
 * @property sizes sizes to apply to load ad.
 * @property targeting some key/value to support ad targeting.
 * @property requestRootViewFocusOnAdLoad passed to the ad listener to request focus on the root
 * view when the ad loads.
 */
class GoogleAdManagerBannerV2Product(
    positionId: PositionId,
    val sizes: List<Size>,
    val adUnitId: String,
    val targeting: Segmentation,
    private val amazonPublisherServicesConfiguration: AmazonPublisherServicesConfiguration? = null,
    val requestRootViewFocusOnAdLoad: Boolean,
    private val googleAdManagerRequestFactory: GoogleAdManagerRequestFactory,
    private val ppid: String?
) : SelfContainedProduct(
    id = "googleAdManagerBanner-v2",
    positionId = positionId,
    trackingData = TRACKING_DATA
) {
    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {

        val adManagerAdView = AdManagerAdView(context).apply {
            adUnitId = this@GoogleAdManagerBannerV2Product.adUnitId
            // Each Size goes through toGoogleAdSize, so a NamedSize other than "fluid" throws
            // IllegalArgumentException here, before any request is started.
            setAdSizes(*sizes.map { it.toGoogleAdSize() }.toTypedArray())
        }

        // The listener gets the page from saitamaAdId, or null when no id is given, and it is
        // attached before either load path starts.
        val listener = GoogleAdProductListener(adManagerAdView, this, saitamaAdId?.page, requestRootViewFocusOnAdLoad)
        adManagerAdView.adListener = listener

        // Without an Amazon configuration the ad is loaded directly from Google Ad Manager.
        if (amazonPublisherServicesConfiguration == null) {
            loadGoogleAdManagerAdView(adManagerAdView, listener, saitamaAdId)
        } else {
            loadAmazonAdManagerAdView(adManagerAdView, listener, saitamaAdId)
        }

        return adManagerAdView
    }

    private fun loadAmazonAdManagerAdView(
        adManagerAdView: AdManagerAdView,
        listener: GoogleAdProductListener,
        saitamaAdId: SaitamaAdId?
    ) {
        val adRequest = DTBAdRequest()
        // Only reached from the else branch of createView, and the property is a val, so the
        // non-null assertion holds.
        val amazonConfiguration = amazonPublisherServicesConfiguration!!
        // Amazon receives only DimensionalSize entries, each tagged with the configured adSlot;
        // for sizes [320x50, fluid], one DTBAdSize(320, 50, adSlot) is sent and fluid is dropped.
        adRequest.setSizes(
            *amazonConfiguration.sizes.filterIsInstance<DimensionalSize>()
                .map { DTBAdSize(it.width, it.height, amazonConfiguration.adSlot) }
                .toTypedArray()
        )
        // The Ad Manager load happens only inside these callbacks, so createView can return the
        // view before any Ad Manager request has been made.
        adRequest.loadAd(object : DTBAdCallback {

            override fun onFailure(adError: AdError) {
                Log.d("Saitama", "Amazon banner load has failed: ${adError.message}")
                // Fallback to load ad without Amazon targeting by default.
                loadGoogleAdManagerAdView(adManagerAdView, listener, saitamaAdId)
            }

            override fun onSuccess(dtbAdResponse: DTBAdResponse) {
                Log.d("Saitama", "Amazon banner ad load has succeeded")
                // The builder starts from the Amazon response, so the bid data goes along with the
                // Ad Manager request.
                val builder = DTBAdUtil.createAdManagerAdRequestBuilder(dtbAdResponse)
                // Note that we push as well the existing targeting.
                val googleAdRequest = builder
                    .addCustomTargeting(createSegmentation(this@GoogleAdManagerBannerV2Product.targeting, saitamaAdId))
                    .build()
                adManagerAdView.loadAd(googleAdRequest)
                listener.onAdRequested()
            }
        })
    }

    private fun loadGoogleAdManagerAdView(
        adManagerAdView: AdManagerAdView,
        listener: GoogleAdProductListener,
        saitamaAdId: SaitamaAdId?
    ) {
        // Uses the same segmentation as the Amazon path, plus the ppid, which the factory sets
        // only when it is non-null.
        adManagerAdView.loadAd(
            googleAdManagerRequestFactory.createRequest(
                createSegmentation(targeting, saitamaAdId),
                ppid
            )
        )

        listener.onAdRequested()
    }

    override fun destroyView(view: View) {
        if (view is AdManagerAdView) {
            view.destroy()
        }
    }
}
