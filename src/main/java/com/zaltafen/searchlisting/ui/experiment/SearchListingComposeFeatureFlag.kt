/*
 * Declares the search listing compose flag as a FeatureFlag built from a fixed flag id, a default
 * value, two tags and an owning team, all kept in private constants of its companion object.
 */
package com.zaltafen.searchlisting.ui.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class SearchListingComposeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    RELEASE_FLAG_ID,
    DEFAULT_FEATURE_FLAG,
    tags = listOf(EXPERIMENTED_APP, EXPERIMENTED_SCREEN),
    team = OWNER_NAME
){
    companion object {
        private const val RELEASE_FLAG_ID = "ff_android_search_listing_compose"
        /**
         * Given to FeatureFlag as its default value, so false keeps the compose listing off by
         * default.
         */
        private const val DEFAULT_FEATURE_FLAG = false
        private const val OWNER_NAME = "Adevengers"
        private const val EXPERIMENTED_APP = "Search"
        private const val EXPERIMENTED_SCREEN = "Compose"
    }
}
