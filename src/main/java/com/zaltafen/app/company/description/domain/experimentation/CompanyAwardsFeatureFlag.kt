/*
 * Declares the feature flag named ff_android_company_awards and passes the given runner, its team
 * and its tags straight to the FeatureFlag base class.
 */
package com.zaltafen.app.company.description.domain.experimentation

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

class CompanyAwardsFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner = featureFlagRunner,
    name = "ff_android_company_awards",
    team = "Ghibli",
    tags = listOf("Company", "Marketing")
)
