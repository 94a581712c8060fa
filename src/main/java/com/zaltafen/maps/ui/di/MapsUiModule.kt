/*
 * Supplies a Koin module with one factory: each lookup builds a new maps feature flag from the
 * injected FeatureFlagRunner and can be resolved by its FeatureFlag type.
 */
package com.zaltafen.maps.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.fenlelia.android.abtesting.FeatureFlagRunner
import com.zaltafen.maps.ui.experiment.GoogleMapsFeatureFlag
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object MapsUiModule {

    operator fun invoke(): Module = module {
        factory { GoogleMapsFeatureFlag(get<FeatureFlagRunner>()) } bind FeatureFlag::class
    }
}
