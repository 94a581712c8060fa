/*
 * Entry point through which the app adds custom native renderers and pushes segmentation data into
 * advertising, with segmentation gated by the selected country. A segmentation update first
 * initializes the mushroom initializer with the context, then updates the view model. Both steps
 * happen only when the selected country has Saitama enabled. Destination pairs the ad sizes a
 * screen accepts with its Saitama slot id.
 */
package com.zaltafen.advertising.appnexus

import android.content.Context
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.zaltafen.advertising.gam.nativead.AdvertisingNativeRendererRegistry
import com.zaltafen.advertising.gam.nativead.toAdvertisingNativeRendererRegistry
import com.zaltafen.advertising.monitoring.MushroomInitializer
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.base.domain.QueryPage

class AdvertisingProvider(
    private val context: Context,
    private val countryDataSource: CountryDataSource,
    private val mushroomInitializer: MushroomInitializer,
    private val advertisingViewModel: AdvertisingViewModel,
    private val advertisingNativeRendererRegistry: AdvertisingNativeRendererRegistry,
) {
    /**
     * Casts the injected registry back to its own type; this always succeeds here because the
     * constructor already requires an AdvertisingNativeRendererRegistry.
     */
    fun addCustomNativeRenderer(renderer: NativeAdRenderer.Custom) {
        advertisingNativeRendererRegistry
            .toAdvertisingNativeRendererRegistry()
            .activateListingCustomNativeRenderer(renderer)
    }

    fun updateSegmentation(dataLayer: Map<String, String>?) {
        if (isSaitamaEnabled()) {
            // Runs whenever Saitama is enabled, even when dataLayer is null; in that case only the
            // segmentation update is skipped.
            mushroomInitializer.init(context)
            dataLayer?.let {
                advertisingViewModel.update(Segmentation.from(it))
            }
        }
    }

    private fun isSaitamaEnabled(): Boolean {
        // Returns false when no country is selected, so updateSegmentation then does nothing.
        return countryDataSource.obtainCountrySelected()?.isSaitamaEnabled() ?: false
    }

    data class Destination(
        val adSize: Array<AdSize>,
        val saitamaId: SaitamaAdId
    ) {
        companion object {
            val HOME = Destination(AdSize.FENLELIA_MEDIUM_RECTANGLE_SIZES, SaitamaAdId("ad-inline-1"))
            val LIST = Destination(AdSize.FENLELIA_MEDIUM_RECTANGLE_SIZES, SaitamaAdId("ad-inline-2"))
            val OFFER = Destination(arrayOf(AdSize.from(320, 100)), SaitamaAdId("ad-footer"))
            /**
             * Uses the same sizes and slot name as LIST, but the id also carries queryPage.page,
             * so each listing page gets its own id.
             */
            fun listInPage(queryPage: QueryPage): Destination = Destination(
                AdSize.FENLELIA_MEDIUM_RECTANGLE_SIZES,
                SaitamaAdId("ad-inline-2", queryPage.page)
            )
        }
    }
}
