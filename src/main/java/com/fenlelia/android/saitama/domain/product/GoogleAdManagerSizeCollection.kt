/*
 * Turns the configured sizes into Google AdSize values and sets them all on an AdManagerAdView.
 */
package com.fenlelia.android.saitama.domain.product

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdView

/**
 * A collection of [Size] used by Google Ad Manager.
 */

data class GoogleAdManagerSizeCollection(val value: List<Size>) {
    fun configureAdManagerAdView(adManagerAdView: AdManagerAdView) {
        adManagerAdView.setAdSizes(
            *googleAdSizes().toTypedArray(),
        )
    }

    /**
     * "fluid" maps to AdSize.FLUID; any other size that toDimensionOrNull cannot convert is
     * dropped. For example, fluid plus one unconvertible size yields a single size.
     */
    private fun googleAdSizes(): List<AdSize> = value
        .mapNotNull { size ->
            if (size.value == "fluid") {
                AdSize.FLUID
            } else {
                size.toDimensionOrNull()?.let { dimension ->
                    AdSize(dimension.width, dimension.height)
                }
            }
        }
}
