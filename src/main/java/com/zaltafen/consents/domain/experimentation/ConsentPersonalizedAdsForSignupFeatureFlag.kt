/*
 * Binds the personalized-ads consent flag to the Signup origin under its signup flag name,
 * evaluated remotely rather than locally only.
 */
package com.zaltafen.consents.domain.experimentation

import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.base.country.CountryDataSource
import com.zaltafen.consents.domain.model.UserLoggedConsentsOrigin

open class ConsentPersonalizedAdsForSignupFeatureFlag(
    countryDataSource: CountryDataSource,
    featureFlagRunner: FeatureFlagRunner
) : ConsentPersonalizedAdsFeatureFlag(
    "ff_android_consent_personalized_ads_signup",
    countryDataSource,
    featureFlagRunner,
    UserLoggedConsentsOrigin.Signup,
    isLocal = false
)
