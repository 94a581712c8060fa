/*
 * Preloading-listing advertising flag with a fixed remote name, left open so it can be subclassed.
 */
package com.zaltafen.advertising.experiment

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource

open class PreLoadingListingFeatureFlag(
    featureFlagRunner: FeatureFlagRunner,
    countryDataSource: CountryDataSource
) : AdvertisingFeatureFlag(featureFlagRunner, "ff_android_adit_preloading_listing_v2", countryDataSource)
