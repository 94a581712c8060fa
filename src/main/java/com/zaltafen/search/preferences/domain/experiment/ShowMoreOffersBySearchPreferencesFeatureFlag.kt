/*
 * Declares the show-more-offers feature flag for search preferences: a FeatureFlag subclass with a
 * fixed key, the SearchPreferences tag and a team label, built on the supplied runner.
 */
package com.zaltafen.search.preferences.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class ShowMoreOffersBySearchPreferencesFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    "ff_android_show_more_offers_by_search_prefs",
    tags = listOf("SearchPreferences"),
    team = "Adevengers"
) {}
