/*
 * Marker type for decoded providers, holding the "@type" tags that ProviderResourceSerializer
 * matches.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import kotlinx.serialization.Serializable

@Serializable(with = ProviderResourceSerializer::class)
internal interface ProviderResource {
    companion object {
        /**
         * Matched exactly, so adding a tag also needs a branch in ProviderResourceSerializer.
         */
        const val GOOGLE_AD_MANAGER_V1 = "googleAdManager-v1"
        const val GOOGLE_ADSENSE_V1 = "googleAdSense-v1"
    }
}
