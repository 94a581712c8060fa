/*
 * Rx step that shows a native ad with the given configuration and data layer. It emits the ad's
 * view only when the show response has no errors, and otherwise completes empty.
 */
package com.zaltafen.app.advertising.appnexus

import android.view.View

import com.renvivan.adplacementmanager.domain.nativead.NativeAd
import com.renvivan.adplacementmanager.domain.nativead.NativeAdConfiguration

import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.functions.Function

internal class NativeAdViewFunction(
    private val nativeConfiguration: NativeAdConfiguration,
    private val dataLayer: Map<String, String>
) : Function<NativeAd, MaybeSource<out View>> {

    override fun apply(t: NativeAd): MaybeSource<out View> {
        // The view is read before show runs and is captured for the mapper.
        val view = t.view()
        return t.show(nativeConfiguration, dataLayer)
            .filter(HasNoErrorsPredicate)
            .map(ConstantViewFunction(view))
    }
}
