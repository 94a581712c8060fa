/*
 * Registers custom native renderers in the registry when the provider is built, then pushes
 * segmentation data to the advertising view model, but only when the selected country has Saitama
 * enabled. The nested enum maps each ad slot to a placement id. SaitamaAdIdModel pairs a slot with
 * a page and maps that pair to SaitamaAdId.
 */
package com.zaltafen.advertising.saitama

import android.content.Context
import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.NativeAdRenderer
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.zaltafen.advertising.monitoring.MushroomInitializer
import com.zaltafen.advertising.saitama.nativead.AdvertisingNativeRendererRegistry
import com.zaltafen.advertising.saitama.nativead.toAdvertisingNativeRendererRegistry
import com.zaltafen.base.country.CountryDataSource

class AdvertisingProvider(
    private val context: Context,
    private val countryDataSource: CountryDataSource,
    private val mushroomInitializer: MushroomInitializer,
    private val advertisingViewModel: AdvertisingViewModel,
    private val advertisingNativeRendererRegistry: AdvertisingNativeRendererRegistry,
    customRenderers: List<NativeAdRenderer.Custom>
) {

    init {
        // Runs once per provider, in list order; an empty list registers nothing.
        customRenderers.forEach(::addCustomNativeRenderer)
    }

    private fun addCustomNativeRenderer(renderer: NativeAdRenderer.Custom) {
        // The extension casts to AdvertisingNativeRendererRegistry; the field already has that
        // type, so the cast holds here.
        advertisingNativeRendererRegistry
            .toAdvertisingNativeRendererRegistry()
            .activateListingCustomNativeRenderer(renderer)
    }

    fun updateSegmentation(dataLayer: Map<String, String>?) {
        // Does nothing when no country is selected or Saitama is off; otherwise monitoring is
        // initialised before any segmentation update.
        if (isSaitamaEnabled()) {
            mushroomInitializer.init(context)

            // A null data layer still triggers initialisation but skips the view model update.
            dataLayer?.let { advertisingViewModel.update(Segmentation.from(it)) }
        }
    }

    /**
     * A missing selected country counts as disabled.
     */
    private fun isSaitamaEnabled(): Boolean = countryDataSource.obtainCountrySelected()?.isSaitamaEnabled() ?: false

    enum class AdServerSaitamaAdId(val id: String) {
        /**
         * Ids repeat across slots: DEFAULT_BANNER and LIST_BANNER share ad-inline-2, and
         * HOME_BANNER and LIST_NATIVE_1 share ad-inline-1.
         */
        DEFAULT_BANNER("ad-inline-2"),

        HOME_BANNER("ad-inline-1"),

        LIST_NATIVE_1("ad-inline-1"),
        LIST_BANNER("ad-inline-2"),
        LIST_NATIVE_3("ad-inline-3"),

        OFFER_FOOTER_BANNER("ad-footer")
        ;

        /**
         * Without an explicit page, the model's page defaults to 1.
         */
        fun createSaitamaAdIdModel(): SaitamaAdIdModel = SaitamaAdIdModel(this)
        fun createSaitamaAdIdModelWithPage(page: Int) = SaitamaAdIdModel(this, page = page)
    }

    /**
     * page is nullable, and a null page is passed through map unchanged.
     */
    data class SaitamaAdIdModel(
        val configurationId: AdServerSaitamaAdId,
        val page: Int? = 1
    ) {
        /**
         * For example, LIST_BANNER with page 3 maps to SaitamaAdId("ad-inline-2", 3).
         */
        fun map() = SaitamaAdId(configurationId.id, page)
    }

    companion object
}
