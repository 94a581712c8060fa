/*
 * Builds a Koin module for the home screen's view model, state mapper and feature flag, and each
 * invoke call returns a new module.
 */
package com.zaltafen.home.ui.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.home.ui.HomeViewModel
import com.zaltafen.home.ui.experiment.HomeComposeFeatureFlag
import com.zaltafen.home.ui.mapper.HomeStateMapper
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

object HomeUiModule {
    operator fun invoke() = module {

        // Bound to FeatureFlag so it can also be resolved under that base type.
        factoryOf(::HomeComposeFeatureFlag) bind FeatureFlag::class

        viewModelOf(::HomeViewModel)

        // As a factory, each resolution creates a new mapper.
        factoryOf(::HomeStateMapper)
    }
}
