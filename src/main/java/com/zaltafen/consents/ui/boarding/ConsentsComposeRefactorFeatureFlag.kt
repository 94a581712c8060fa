/*
 * Declares a feature flag that is checked through the given FeatureFlagRunner and identified by a
 * fixed name, tags and an owning team.
 */
package com.zaltafen.consents.ui.boarding

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class ConsentsComposeRefactorFeatureFlag(
    featureFlagRunner: FeatureFlagRunner
) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_compose_refactor_consents",
    tags = listOf(
        "Consents",
        "Compose",
        "Refactor"
    ),
    team = "Lighthouse",
)
