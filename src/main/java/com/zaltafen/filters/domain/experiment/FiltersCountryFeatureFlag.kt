package com.zaltafen.filters.domain.experiment

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner

// The third constructor parameter keeps its default value
open class FiltersCountryFeatureFlag(featureFlagRunner: FeatureFlagRunner) : FeatureFlag(
    featureFlagRunner,
    "ff_android_filters_country",
    tags = listOf("Filter"),
    team = "Adevengers"
)
