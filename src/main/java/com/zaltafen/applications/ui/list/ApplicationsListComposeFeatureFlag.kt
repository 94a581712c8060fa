/*
 * Defines a FeatureFlag named ff_android_application_list_compose, tagged Application and Compose,
 * that uses the injected FeatureFlagRunner passed to the FeatureFlag base class.
 */
package com.zaltafen.applications.ui.list

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ApplicationsListComposeFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_application_list_compose",
    tags = listOf("Application", "Compose"),
    team = "Tomatic",
)
