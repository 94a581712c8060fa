/*
 * Builds one FrameLayout container per createView call and loads a single ad into it, either as a
 * programmatic native ad or as a custom-format ad. The renderer for each kind is found in the
 * registry by the ids in rendererConfiguration. A handler is registered for each kind whose
 * renderer is found, and each handler stores how to release its ad in renderedAds under the
 * container, so destroyView can free it later. Custom-format ads record an impression and start
 * open measurement once the container is attached to a window. The last custom ad that rendered is
 * kept and sent to channel subscribers each time displayed is called.
 */
package com.fenlelia.android.saitama.domain.product

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.fenlelia.android.saitama.domain.notification.Channel
import com.fenlelia.android.saitama.domain.placeholder.PlaceHolder
import com.fenlelia.android.saitama.domain.placeholder.PlaceHolderRegistry
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdListener
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.CustomAdNotification
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaInternalNativeRendererRegistry
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd

/**
 * Class that manages the rendering of a google native ad view.
 */
internal class GoogleAdManagerNativeV1Product(
    positionId: PositionId,
    val adUnitId: String,
    val targeting: GoogleAdManagerTargeting,
    val rendererConfiguration: GoogleAdManagerNativeRendererConfiguration,
    private val showCustomNativeAdChoices: Boolean,
    private val saitamaInternalNativeRendererRegistry: SaitamaInternalNativeRendererRegistry,
    customAdListener: CustomAdListener,
) : SelfContainedProduct(id = "googleAdManagerNative-v1", positionId = positionId) {

    /**
     * The release of each ad the loader delivered, by the container it was rendered into; one
     * product renders a view per page, so destroyView releases only those of the view it is given.
     */
    private val renderedAds = mutableMapOf<View, () -> Unit>()
    /**
     * Last custom-format ad that rendered without error. It is reset to null when each loader is
     * built and set again only after show, ad choices and attach handling all succeed.
     */
    private var nativeCustomFormatAd: NativeCustomFormatAd? = null
    private val customAdChannel = Channel<CustomAdNotification>()

    init {
        // Subscribing at construction means the listener receives every notification that
        // displayed sends later.
        customAdChannel.subscribe(customAdListener)
    }

    override fun createView(context: Context, saitamaAdId: SaitamaAdId?): View {
        val container = FrameLayout(context)
        // The listener gets the container as its ad view, the page from saitamaAdId (or null), and
        // a placeholder view inside the container keyed by the position id.
        val productListener = GoogleAdProductListener(
            adView = container,
            product = this,
            page = saitamaAdId?.page,
            placeHolderView = PlaceHolderRegistry.createPlaceHolderView(
                parent = container,
                key = positionId.value,
                productType = PlaceHolder.ProductType.NATIVE,
            ),
        )

        val adLoader = with(AdLoader.Builder(context, adUnitId)) {
            withAdListener(productListener)
            // When a programmatic renderer is configured and found, this also adds a NativeAdView
            // to the container before any ad arrives.
            buildProgrammaticNativeAdLoader(this@GoogleAdManagerNativeV1Product, container)
            buildCustomNativeAdLoader(this@GoogleAdManagerNativeV1Product, container)
            // The AdChoices placement applies to native ads delivered by this loader.
            withNativeAdOptions(
                NativeAdOptions
                    .Builder()
                    .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
                    .build(),
            )
            build()
        }

        with(AdManagerAdRequest.Builder()) {
            targeting.configure(this, saitamaAdId)
            // A count of 1 requests a single ad, and the listener is told of the request only
            // after loadAds has been called.
            adLoader.loadAds(build(), 1)
            productListener.onAdRequested()
        }

        // The container is returned empty; the ad is rendered into it later, when the loader
        // delivers one.
        return container
    }

    override fun destroyView(view: View) {
        // The container returned by createView, or a chain's container holding it, releases the ad
        // rendered into it.
        renderedAds.keys.filter { it == view || it.parent == view }
            .forEach { renderedAds.remove(it)?.invoke() }
    }

    override fun displayed(page: Int?, timeElapsed: Long) {
        super.displayed(page, timeElapsed)
        // Only custom-format ads produce a notification, and the same ad is sent again on every
        // later call.
        nativeCustomFormatAd?.let(::notifyCustomAd)
    }

    @Suppress("TooGenericExceptionCaught")
    private fun onAttachCustomNativeAd(container: FrameLayout, product: GoogleAdManagerNativeV1Product, ad: NativeCustomFormatAd) {
        // An impression is recorded right away if the container is already attached; otherwise
        // recording waits for the first attach.
        if (container.isAttachedToWindow) {
            Log.d("Saitama", "attaching customNative ad ${product.positionId}")
            // Failures are only logged at debug level, so they never reach the rendering code that
            // called this.
            runCatching {
                ad.recordImpression()
                ad.displayOpenMeasurement.apply {
                    setView(container)
                    start()
                }
            }.onFailure { throwable ->
                Log.d("Saitama", "Error recording Impression customNative ad ${product.positionId} throwable: ($throwable)")
            }
        } else {
            container.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so this call records at most one impression.
                    container.removeOnAttachStateChangeListener(this)

                    Log.d("Saitama", "attaching customNative ad ${product.positionId}")

                    runCatching {
                        ad.recordImpression()
                        ad.displayOpenMeasurement.apply {
                            setView(container)
                            start()
                        }
                    }.onFailure { throwable ->
                        Log.d("Saitama", "Error recording Impression customNative ad ${product.positionId} throwable: ($throwable)")
                    }
                }

                // Detaching does nothing; the listener stays registered until the first attach.
                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    private fun AdLoader.Builder.buildCustomNativeAdLoader(
        googleAdManagerNativeV1Product: GoogleAdManagerNativeV1Product,
        container: FrameLayout,
    ) {
        nativeCustomFormatAd = null
        val rendererId = googleAdManagerNativeV1Product.rendererConfiguration.customRendererId
        val customFormatId = googleAdManagerNativeV1Product.rendererConfiguration.customFormatId

        // If no renderer is found, no custom-format handler is registered. A renderer that is
        // found must be a NativeAdRenderer.Custom, or the cast throws.
        saitamaInternalNativeRendererRegistry.find(rendererId)?.let { saitamaNativeRenderer ->
            val renderer = (saitamaNativeRenderer as NativeAdRenderer.Custom)
            // The null argument registers no custom click listener for this format.
            forCustomFormatAd(
                customFormatId,
                { ad ->
                    renderedAds[container] = ad::destroy
                    // The release is stored before rendering, so destroyView still destroys the ad
                    // if show or the later steps throw.
                    kotlin.runCatching {
                        renderer.show(container, ad)
                        container.addAdChoices(ad)
                        onAttachCustomNativeAd(container, googleAdManagerNativeV1Product, ad)
                        nativeCustomFormatAd = ad
                    }.onFailure { throwable ->
                        Log.e("Saitama", "Error showing custom format ad ${googleAdManagerNativeV1Product.positionId}", throwable)
                    }
                },
                null,
            )
        }
    }

    private fun AdLoader.Builder.buildProgrammaticNativeAdLoader(
        googleAdManagerNativeV1Product: GoogleAdManagerNativeV1Product,
        container: FrameLayout,
    ) {
        // If no programmatic renderer id is set, or no renderer is found for it, no NativeAdView
        // is added and no native ad handler is registered.
        googleAdManagerNativeV1Product.rendererConfiguration.programmaticRendererId?.also { rendererId ->
            saitamaInternalNativeRendererRegistry.find(rendererId)?.let { saitamaNativeRenderer ->
                val nativeView = NativeAdView(container.context)
                container.addView(nativeView)
                val renderer = (saitamaNativeRenderer as NativeAdRenderer.Programmatic)
                // The stored release destroys both the ad and the NativeAdView that holds it.
                forNativeAd { ad ->
                    renderedAds[container] = { ad.destroy(); nativeView.destroy() }
                    kotlin.runCatching {
                        renderer.show(nativeView, ad)
                        // setNativeAd runs after the renderer has filled the view, so it registers
                        // the view once its content is in place.
                        nativeView.setNativeAd(ad)
                    }.onFailure { throwable ->
                        Log.e("Saitama", "Error showing programmatic ad ${googleAdManagerNativeV1Product.positionId}", throwable)
                    }
                }
            }
        }
    }

    /**
     * The icon is added only when the flag is set and the ad has an image for this asset key. A
     * click on it performs a click on the same asset.
     */
    private fun FrameLayout.addAdChoices(ad: NativeCustomFormatAd) {
        if (this@GoogleAdManagerNativeV1Product.showCustomNativeAdChoices) {
            Log.d("Saitama", "showing customNative ad choices")
            ad.getImage("3011")?.let { adChoiceImage ->
                val adChoiceContainer = ImageView(context)
                // FrameLayout.LayoutParams takes pixels, so the icon is 40 by 40 pixels, placed at
                // the top end corner.
                val imageParams = FrameLayout.LayoutParams(AD_CHOICES_IMAGE_WIDTH, AD_CHOICES_IMAGE_HEIGHT)
                imageParams.gravity = Gravity.TOP or Gravity.END
                adChoiceContainer.layoutParams = imageParams
                adChoiceContainer.adjustViewBounds = true
                adChoiceContainer.setImageDrawable(adChoiceImage.drawable)
                adChoiceContainer.setOnClickListener { ad.performClick("3011") }
                addView(adChoiceContainer)
            }
        }
    }

    private fun notifyCustomAd(customAd: NativeCustomFormatAd) {
        customAdChannel.notify(CustomAdNotification(customAd))
    }

    companion object {
        private const val AD_CHOICES_IMAGE_WIDTH = 40
        private const val AD_CHOICES_IMAGE_HEIGHT = 40
    }
}
