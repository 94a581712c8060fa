/*
 * Declares the feature flag "ff_android_new_remote_work_field_in_search_prefs", tagged
 * SearchPreferences; the class is open so it can be subclassed.
 */
package com.zaltafen.search.preferences.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class NewRemoteWorkFieldInSearchPrefsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    "ff_android_new_remote_work_field_in_search_prefs",
    tags = listOf("SearchPreferences"),
    team = "Adevengers"
)
