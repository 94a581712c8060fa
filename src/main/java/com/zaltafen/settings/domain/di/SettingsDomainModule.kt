/*
 * Koin module for the settings domain: both use cases are factories, and
 * NativeChangeEmailFeatureFlag is also made available to consumers that ask for FeatureFlag.
 */
package com.zaltafen.settings.domain.di

import com.fenlelia.android.abtesting.FeatureFlag
import com.zaltafen.settings.domain.ObtainSettingsUseCase
import com.zaltafen.settings.domain.UpdateSettingsUseCase
import com.zaltafen.settings.domain.experiment.NativeChangeEmailFeatureFlag
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SettingsDomainModule {

    operator fun invoke() = module {
        factoryOf(::ObtainSettingsUseCase)
        factoryOf(::UpdateSettingsUseCase)
        // bind adds FeatureFlag as a second type this same factory answers to.
        factoryOf(::NativeChangeEmailFeatureFlag) bind FeatureFlag::class
    }
}
