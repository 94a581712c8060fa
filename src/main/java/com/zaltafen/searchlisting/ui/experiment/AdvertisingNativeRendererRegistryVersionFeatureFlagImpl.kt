/*
 * Implements the advertising compose-renderer flag by delegating every isEnabled call to the
 * search listing compose flag, so both always switch together.
 */
package com.zaltafen.searchlisting.ui.experiment

import com.zaltafen.advertising.experiment.AdListCustomNativeRendererComposeFeatureFlag

class AdvertisingNativeRendererRegistryVersionFeatureFlagImpl(
    private val searchListingComposeFeatureFlag: SearchListingComposeFeatureFlag
) : AdListCustomNativeRendererComposeFeatureFlag {
    override fun isEnabled(): Boolean = searchListingComposeFeatureFlag.isEnabled()
}
