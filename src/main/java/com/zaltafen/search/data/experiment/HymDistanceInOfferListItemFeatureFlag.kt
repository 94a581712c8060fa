/*
 * Declares a feature flag that runs through the given FeatureFlagRunner under the key
 * ff_android_hym_distance_in_offer_list_item, passing true and two tag strings to the FeatureFlag
 * base.
 */
package com.zaltafen.search.data.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class HymDistanceInOfferListItemFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    "ff_android_hym_distance_in_offer_list_item",
    true,
    listOf("HYM", "Search"),
    "Adevengers"
)
