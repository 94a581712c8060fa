/*
 * Declares the feature flag "ff_android_edit_education_compose", which is checked through the
 * given runner and tagged CV and Compose.
 */
package com.zaltafen.education.ui

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

open class EditEducationComposeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner,
    name = "ff_android_edit_education_compose",
    tags = listOf("CV", "Compose"),
    team = "Gizmo"
)
