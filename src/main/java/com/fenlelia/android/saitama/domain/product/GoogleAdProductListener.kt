/*
 * Turns ad SDK callbacks for one ad view into lifecycle notifications on a SelfContainedProduct,
 * timed by a registry created along with the listener. onAdRequested is not an SDK callback, so
 * the owner must call it when the request goes out, or the response time is measured from zero.
 * Request, load, impression and click are each reported at most once per listener, while load
 * failures are reported on every call.
 */
package com.fenlelia.android.saitama.domain.product

import android.view.View
import android.view.ViewGroup

import com.fenlelia.android.saitama.infrastructure.google.shared.GoogleAdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

import java.util.concurrent.atomic.AtomicBoolean

class GoogleAdProductListener(
    val adView: View,
    val product: SelfContainedProduct,
    val page: Int?,
    private val placeHolderView: View? = null,
) : AdListener() {

    /**
     * getAndSet(true) returns the old value, so only the first call for each step passes its
     * check, even if the callback fires again or runs on another thread.
     */
    private val adRequestedControl = AtomicBoolean(false)
    private val adLoadedControl = AtomicBoolean(false)
    private val adImpressionControl = AtomicBoolean(false)
    private val adClickedControl = AtomicBoolean(false)

    private val selfContainedProductTimeRegistry = SelfContainedProductTimeRegistry(page = page)

    fun onAdRequested() {
        if (!adRequestedControl.getAndSet(true)) {
            selfContainedProductTimeRegistry.requested()
            product.requested(
                page,
                selfContainedProductTimeRegistry.timeToRequest(),
            )
        }
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // A no-fill is reported as notAvailable, timed from the request; any other code becomes a
        // failure wrapped in GoogleAdError, timed from the listener's creation.
        if (adError.code == AdRequest.ERROR_CODE_NO_FILL) {
            selfContainedProductTimeRegistry.responded()
            product.notAvailable(page, selfContainedProductTimeRegistry.timeToRespond())
        } else {
            selfContainedProductTimeRegistry.failed()
            product.failed(
                GoogleAdError(adError),
                page,
                selfContainedProductTimeRegistry.timeToFail(),
            )
        }
    }

    override fun onAdLoaded() {
        // adView must be a ViewGroup or this cast throws; the placeholder is removed on every
        // load, before the once-only check.
        adView.let {
            (it as ViewGroup).apply {
                placeHolderView?.let { removeView(it) }
            }
        }
        super.onAdLoaded()
        if (!adLoadedControl.getAndSet(true)) {
            selfContainedProductTimeRegistry.responded()
            product.available (page, selfContainedProductTimeRegistry.timeToRespond())
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        if (!adImpressionControl.getAndSet(true)) {
            selfContainedProductTimeRegistry.displayed()
            product.displayed(page, selfContainedProductTimeRegistry.timeToDisplay())
        }
    }

    override fun onAdClicked() {
        super.onAdClicked()
        if (!adClickedControl.getAndSet(true)) {
            selfContainedProductTimeRegistry.clicked()
            product.clicked(page, selfContainedProductTimeRegistry.timeToClick())
        }
    }
}
