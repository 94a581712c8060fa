/*
 * Holds targeting as keys mapped to value lists and copies it onto an Ad Manager request builder,
 * adding the ad page when an id is given.
 */
package com.fenlelia.android.saitama.domain.product

import com.fenlelia.android.saitama.domain.position.SaitamaAdId
import com.google.android.gms.ads.admanager.AdManagerAdRequest

/**
 * Class to handle Google Ad Manager targeting.
 */
class GoogleAdManagerTargeting(
    private val value: Map<String, List<String>>,
) {
    /**
     * Returns null for a key that has no targeting.
     */
    operator fun get(key:String): List<String>? = value[key]

    fun configure(
        adManagerRequestBuilder: AdManagerAdRequest.Builder,
        saitamaAdId: SaitamaAdId?,
    ) {
        adManagerRequestBuilder.apply {
            // Each key is added with its whole list of values.
            value.forEach { (key, value) -> addCustomTargeting(key, value) }
            saitamaAdId?.let {
                // The page is sent as text under ad_page. When saitamaAdId is null, no page key is
                // added.
                addCustomTargeting(AD_PAGE_GOOGLE_KEY, saitamaAdId.page.toString())
            }
        }
    }

    companion object {
        private const val AD_PAGE_GOOGLE_KEY = "ad_page"
    }
}
