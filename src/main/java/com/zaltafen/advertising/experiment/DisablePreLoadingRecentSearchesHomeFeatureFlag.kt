/*
 * Declares an open feature flag with a fixed flag key, and passes the runner and country source
 * unchanged to AdvertisingFeatureFlag.
 */
package com.zaltafen.advertising.experiment

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource

open class DisablePreLoadingRecentSearchesHomeFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    countryDataSource: CountryDataSource,
) : AdvertisingFeatureFlag(
    featureFlagRunner,
    "ff_android_adit_disable_pre_loading_recent_searches_home",
    countryDataSource
)
