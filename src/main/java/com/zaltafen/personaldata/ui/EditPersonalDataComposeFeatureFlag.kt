/*
 * Feature flag that passes the runner, the flag key, its tags and its team to FeatureFlag; it is
 * open so it can be subclassed.
 */
package com.zaltafen.personaldata.ui

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

internal open class EditPersonalDataComposeFeatureFlag(featureFlagRunner: FeatureFlagRunner) :
  FeatureFlag(
    featureFlagRunner,
    "ff_android_edit_personal_data_compose",
    tags = listOf("Compose", "CV"),
    team = "Gizmo",
  )
