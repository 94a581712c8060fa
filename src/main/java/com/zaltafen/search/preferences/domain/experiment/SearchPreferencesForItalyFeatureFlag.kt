/*
 * Declares the Italy search-preferences feature flag: a FeatureFlag subclass with a fixed key, a
 * SearchPreferences tag and a team label, evaluated through the injected runner.
 */
package com.zaltafen.search.preferences.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

/**
 * The class is open, so subclasses can extend it.
 */
open class SearchPreferencesForItalyFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
    FeatureFlag(
        featureFlagRunner,
        "ff_android_search_preferences_italy",
        tags = listOf("SearchPreferences"),
        team = "Adevengers"
    ) {}
